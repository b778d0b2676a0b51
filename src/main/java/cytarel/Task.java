/*
 * Pairs a fixed task name with an active flag and an overridable refresh hook.
 */
package cytarel;

public class Task {
	
	private final String name;
	/**
	 * Starts false until setActive is called.
	 */
	private boolean active;

	public Task(String name) {
		this.name = name;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public String getName() {
		return name;
	}

	public void refresh() {
		// Does nothing by default.
	}

}
