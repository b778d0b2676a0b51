/*
 * Wraps one TextField built with the shared client's font renderer and passes each call straight
 * through to it.
 */
package cytarel;

/**
 * Thin wrapper around a text field drawn with the client's font renderer.
 */
public class TextInputBox
{
	/**
	 * Set once in the constructor and never replaced, so every method acts on the same field.
	 */
	private final TextField textField;
	
	public TextInputBox(int id, int x, int y, int width, int height)
	{
		// The font renderer is read from GameClient.getInstance() here, so the client instance
		// must exist before any box is built.
		this.textField = new TextField(id, GameClient.getInstance().fontRenderer, x, y, width, height);
	}
	
	public String getText()
	{
		return this.textField.getText();
	}
	
	public void tick()
	{
		this.textField.tick();
	}
	
	public void setFocused(boolean root)
	{
		this.textField.setFocused(root);
	}
	
	public void setText(String text)
	{
		this.textField.setText(text);
	}
	
	public void keyPressed(char typedChar, int keyCode)
	{
		this.textField.keyPressed(typedChar, keyCode);
	}
	
	public boolean isFocused()
	{
		return this.textField.isFocused();
	}
	
	public void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		this.textField.mouseClicked(mouseX, mouseY, mouseButton);
	}
	
	public void render()
	{
		this.textField.render();
	}
	
	public void setMaxLength(int length)
	{
		this.textField.setMaxLength(length);
	}
	
	public void setEnabled(boolean value)
	{
		this.textField.setEnabled(value);
	}
}
