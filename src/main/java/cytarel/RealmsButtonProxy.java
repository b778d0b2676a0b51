/*
 * Adapts a RealmsButton to the Button widget type: drawing, sprite row choice and mouse release go
 * to the wrapped button, while position, size, enabled state and text stay in the inherited
 * fields.
 */
package cytarel;

public class RealmsButtonProxy extends Button {

	private RealmsButton realmsButton;

	public RealmsButtonProxy(RealmsButton realmsButtonIn, int buttonId,
			int x, int y, String text) {
		super(buttonId, x, y, text);
		this.realmsButton = realmsButtonIn;
	}

	public RealmsButtonProxy(RealmsButton realmsButtonIn, int buttonId,
			int x, int y, String text,
			int widthIn, int heightIn) {
		super(buttonId, x, y, widthIn, heightIn, text);
		this.realmsButton = realmsButtonIn;
	}

	@Override
	public int getWidth() {
		return width;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.enabled = isEnabled;
	}

	public void setText(String text) {
		this.displayString = text;
	}

	@Override
	public int getHeight() {
		return super.getHeight();
	}

	public int getScaledWidth() {
		return width;
	}

	@Override
	public boolean mousePressed(GameClient mc, int mouseX, int mouseY) {
		// The click is forwarded only when the parent's hit test accepts the point; the returned
		// value comes from a second call of that same test.
		if (super.mousePressed(mc, mouseX, mouseY)) {
			realmsButton.mouseClicked(mouseX, mouseY);
		}
		return super.mousePressed(mc, mouseX, mouseY);
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		// Forwarded on every release, with no parent hit test and no call to the parent's handler.
		realmsButton.mouseReleased(mouseX, mouseY);
	}

	@Override
	public void renderButton(GameClient mc, int mouseX, int mouseY) {
		// Drawing is left wholly to the wrapped button; the parent renderer is not called.
		realmsButton.renderButton(mouseX, mouseY);
	}

	public RealmsButton getRealmsButton() {
		return realmsButton;
	}

	@Override
	public int getYImage(boolean mouseOver) {
		return realmsButton.getYImage(mouseOver);
	}

	// Image index of the parent button, bypassing the wrapped realms button.
	public int getBaseYImage(boolean mouseOver) {
		return super.getYImage(mouseOver);
	}

	public int getHeightValue() {
		return height;
	}

}
