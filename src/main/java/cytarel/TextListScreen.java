/*
 * Shows a title and a word-wrapped message centred on screen, with one back button; the button or
 * Escape returns to the parent screen. initGui wraps the text and sets contentHeight, which both
 * the button position and drawScreen use to centre everything.
 */
package cytarel;

import java.util.List;

public class TextListScreen extends Screen {
	private String title;
	private ChatComponent message;
	private List<String> lines;
	
	private final Screen parent;

	private int contentHeight;
	
	public TextListScreen(final Screen parent, final String title, final ChatComponent message) {
		this.parent = parent;
		this.title = translate(title);
		this.message = message;
	}


	@Override
	public void initGui() {
		GuiUtil.setActive(false);
		clearWidgets();
		
		// Wraps 50 pixels narrower than the screen; contentHeight comes from the resulting line
		// count.
		lines = splitLines(message.getUnformattedText(), getWidth() - 50);
		contentHeight = lines.size() * getLineHeight();
		// Id 0 links this button to buttonClicked; it sits one line below the centred text block.
		addButton(createButton(0, getWidth() / 2 - 100, getHeight() / 2 + contentHeight / 2 + getLineHeight(), translate("gui.back")));
	}

	
	@Override
	public void keyPressed(final char typedChar, final int keyCode) {
		// Escape key returns to the parent screen
		if (keyCode == 1) {
			GuiUtil.setScreen(parent);
		}
	}
	
	
	@Override
	public void buttonClicked(final RealmsButton button) {
		if (button.getId() == 0) {
			GuiUtil.setScreen(parent);
		}
	}
	
	
	@Override
	public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
		this.drawDefaultBackground();
		// The title is drawn two lines above the top of the text block.
		drawCenteredString(title, getWidth() / 2, getHeight() / 2 - contentHeight / 2 - getLineHeight() * 2, 0xAAAAAA);

		int i = getHeight() / 2 - contentHeight / 2;

		// lines stays null until initGui has run.
		if (lines != null) {
			for (final String s : lines) {
				drawCenteredString(s, getWidth() / 2, i, 0xFFFFFF);
				i += getLineHeight();
			}
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}

}
