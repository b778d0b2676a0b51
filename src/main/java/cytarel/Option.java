/*
 * Keeps an editable label beside a fixed default, which resetLabel restores.
 */
package cytarel;

public class Option extends Category {

	private String label;
	private final String defaultLabel;

	public Option(String name, String def, boolean hidden) {
		super(name);
		defaultLabel = def;
		label = defaultLabel;
		this.hidden = hidden;
	}

	public void resetLabel() {
		label = defaultLabel;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public String getText() {
		return label;
	}

	/**
	 * Returns the current label, so a setLabel call changes this value until reset.
	 */
	@Override
	public Object getValue() {
		return getText();
	}

}
