package cytarel;

public class ChestIndexOverlay extends Module {
	private boolean active;

	// Draws the tracked slot numbers and the current index while a chest screen with "(" in its title is open.
	public static void renderIndices() {
		if ((minecraft.currentScreen == null)
				|| !(minecraft.currentScreen instanceof ChestScreen)
				|| !((ChestScreen) minecraft.currentScreen).container.getDisplayName().getUnformattedText().contains("("))
			return;
		
		// "Empty" when nothing is tracked; otherwise each number is followed by a space, so slots
		// 3 and 7 read "3 7 ".
		String slots = "Empty";
		if (!GameEventHandler.sequence.isEmpty()) {
			slots = "";
			for (int slot : GameEventHandler.sequence) slots += (slot + " ");
		}
		
		minecraft.fonts.get(RenderUtils.getFontKey(16)).drawText(slots, 350.0F, 100.0F, -1);
		minecraft.fonts.get(RenderUtils.getFontKey(16)).drawText("Index " + GameEventHandler.sequenceIndex, 350.0F, 110.0F, -1);
	}
	
	@Override
	public void onRender(RenderEvent event) {}
	
	@Override
	public void onPacket(PacketEvent event) {
	}
	
	@Override
	public void onEvent(ScreenEvent event) {
		// Any screen event turns the module off.
		active = false;
	}
}
