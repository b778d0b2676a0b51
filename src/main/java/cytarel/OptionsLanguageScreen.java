/*
 * Shows a language-selection screen: a scrolling list of every language the language manager
 * reports, a force-Unicode-font toggle and a done button. initGui builds the buttons and the list,
 * handleInput passes mouse input on to the list, and drawScreen paints the list, then the title
 * and warning, then the buttons. Clicking a list entry switches the current language, stores its
 * code in the settings, reloads resources, resets the font flags, relabels both buttons and saves
 * the options. Button ids other than 5, 6 and 100 are handed to the list.
 */
package cytarel;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class OptionsLanguageScreen extends Screen {
	/** A reference to the screen object that created this. Used for navigating between screens. */
	protected Screen parentScreen;
	/** Reference to the GameSettings object. */
	private final GameSettings gameSettingsObj;
	/**
	 * Supplies the list of languages and the current language, and is updated when an entry is
	 * clicked.
	 */
	private final LanguageManager languageManager;
	private OptionButton forceUnicodeButton;
	/** The button to accept changes to options and exit the screen. */
	private OptionButton doneButton;
	/** The scrolling list of languages. */
	private OptionsLanguageScreen.LanguageList languageList;

	public OptionsLanguageScreen(Screen screen, GameSettings gameSettingsObj, LanguageManager manager) {
		this.parentScreen = screen;
		this.gameSettingsObj = gameSettingsObj;
		this.languageManager = manager;
	}
	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void initGui() {
		// Both buttons sit 38 pixels above the bottom: with width 400 the Unicode button starts at
		// x=45 and the done button at x=205.
		this.buttonList
				.add(this.forceUnicodeButton = new OptionButton(100, this.width / 2 - 155, this.height - 38, GameSettings.Option.FORCE_UNICODE_FONT, this.gameSettingsObj.getDisplayString(GameSettings.Option.FORCE_UNICODE_FONT)));
		this.buttonList.add(this.doneButton = new OptionButton(6, this.width / 2 - 155 + 160, this.height - 38, I18n.translate("gui.done")));
		// The list copies this screen's width and height when built, so its bounds follow the size
		// in effect when initGui runs.
		this.languageList = new OptionsLanguageScreen.LanguageList(this.mc);
		// Clicks on scroll buttons 7 and 8 reach the list through the default branch of
		// actionPerformed.
		this.languageList.registerScrollButtons(7, 8);
	}

	@Override
	public void handleInput() throws IOException {
		super.handleInput();
		// Without this call the list would get no mouse input.
		this.languageList.handleMouseInput();
	}

	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
	 */
	@Override
	protected void actionPerformed(Button2 button) throws IOException {
		if (button.enabled) {
			switch (button.id) {
			// Id 5 is accepted but does nothing.
			case 5:
				break;
			case 6:
				this.mc.displayGuiScreen(this.parentScreen);
				break;
			case 100:
				if (button instanceof OptionButton) {
					// Passes 1 for the option change, then rebuilds the label from the updated
					// setting.
					this.gameSettingsObj.setOptionValue(((OptionButton) button).getOption(), 1);
					button.displayString = this.gameSettingsObj.getDisplayString(GameSettings.Option.FORCE_UNICODE_FONT);
					// Reapplies the current scaled size to this screen so it is laid out again
					// after the font setting changes.
					ViewportState scaledresolution = new ViewportState(this.mc);
					int i = scaledresolution.getScaledWidth();
					int j = scaledresolution.getScaledHeight();
					this.setWorldAndResolution(this.mc, i, j);
				}

				break;
			default:
				this.languageList.actionPerformed(button);
				break;
			}

		}
	}

	class LanguageList extends SlotListBase {
		private final List<String> languageCodes = Lists.<String>newArrayList();
		private final Map<String, LocaleEntry> languagesByCode = Maps.<String, LocaleEntry>newHashMap();

		public LanguageList(GameClient mcIn) {
			// The list spans the full width, from y=32 down to height-61 (179 when height is 240),
			// with 18-pixel slots.
			super(mcIn, OptionsLanguageScreen.this.width, OptionsLanguageScreen.this.height, 32, OptionsLanguageScreen.this.height - 65 + 4, 18);

			// Codes keep display order and the map resolves them; if two entries share a code,
			// both slots show the later one.
			for (LocaleEntry language : OptionsLanguageScreen.this.languageManager.getLanguages()) {
				this.languagesByCode.put(language.getLanguageCode(), language);
				this.languageCodes.add(language.getLanguageCode());
			}
		}

		@Override
		protected int getSize() {
			return this.languageCodes.size();
		}

		/**
		 * The element in the slot that was clicked, boolean for whether it was double clicked or not
		 */
		@Override
		protected void elementClicked(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
			// Maps the slot index to a code, then the code to its entry.
			LocaleEntry languageinfo = this.languagesByCode.get(this.languageCodes.get(slotIndex));
			OptionsLanguageScreen.this.languageManager.setCurrentLanguage(languageinfo);
			OptionsLanguageScreen.this.gameSettingsObj.language = languageinfo.getLanguageCode();
			// Resources are refreshed only after the new language is set, and the labels are
			// translated again afterwards.
			this.mc.refreshResources();
			// The Unicode font is used if the new locale needs it or the user forced it.
			OptionsLanguageScreen.this.fontRenderer.setUnicodeFlag(OptionsLanguageScreen.this.languageManager.isCurrentLocaleUnicode()
					|| OptionsLanguageScreen.this.gameSettingsObj.forceUnicodeFont);
			OptionsLanguageScreen.this.fontRenderer.setBidiFlag(OptionsLanguageScreen.this.languageManager.isCurrentLanguageBidirectional());
			OptionsLanguageScreen.this.doneButton.displayString = I18n.translate("gui.done");
			OptionsLanguageScreen.this.forceUnicodeButton.displayString = OptionsLanguageScreen.this.gameSettingsObj.getDisplayString(GameSettings.Option.FORCE_UNICODE_FONT);
			OptionsLanguageScreen.this.gameSettingsObj.saveOptions();
		}

		/**
		 * Returns true if the element passed in is currently selected
		 */
		@Override
		protected boolean isSelected(int slotIndex) {
			// Exactly one slot matches unless language codes repeat.
			return this.languageCodes.get(slotIndex).equals(OptionsLanguageScreen.this.languageManager.getCurrentLanguage().getLanguageCode());
		}

		@Override
		protected int getContentHeight() {
			// Must agree with the 18-pixel slot height given to the base class.
			return this.getSize() * 18;
		}

		@Override
		protected void drawBackground() {
			OptionsLanguageScreen.this.drawDefaultBackground();
		}

		@Override
		protected void drawSlot(int entryID, int x, int y, int slotHeight, int mouseXIn, int mouseYIn) {
			// Bidi is forced on while drawing each name, then reset to suit the current language.
			OptionsLanguageScreen.this.fontRenderer.setBidiFlag(true);
			OptionsLanguageScreen.this.drawCenteredString(OptionsLanguageScreen.this.fontRenderer, this.languagesByCode.get(this.languageCodes.get(entryID)).toString(), this.width / 2, y + 1, 16777215);
			OptionsLanguageScreen.this.fontRenderer.setBidiFlag(OptionsLanguageScreen.this.languageManager.getCurrentLanguage().isBidirectional());
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		// Buttons are drawn last, by the base class, so they appear over the list.
		this.languageList.drawScreen(mouseX, mouseY, partialTicks);
		this.drawCenteredString(this.fontRenderer, I18n.translate("options.language"), this.width / 2, 16, 16777215);
		this.drawCenteredString(this.fontRenderer, "(" + I18n.translate("options.languageWarning") + ")", this.width / 2, this.height - 56, 8421504);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
