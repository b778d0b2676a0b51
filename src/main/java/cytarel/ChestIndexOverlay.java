package cytarel;

public class ChestIndexOverlay extends OverlayModule {
	// Draws the tracked slot numbers and the current index while a chest screen with "(" in its title is open.
	public static void renderIndices() {
		if ((minecraft.currentScreen == null)
				|| !(minecraft.currentScreen instanceof ChestScreen)
				|| !((ChestScreen) minecraft.currentScreen).container.getTitle().getString().contains("("))
			return;
		
		// "Empty" when nothing is tracked; otherwise each number is followed by a space, so slots
		// 3 and 7 read "3 7 ".
		String slots = "Empty";
		if (!slotList.isEmpty()) {
			slots = "";
			for (int slot : slotList) slots += (slot + " ");
		}
		
		minecraft.renderers.get(FontSize.of(16)).drawText(slots, 350.0F, 100.0F, -1);
		minecraft.renderers.get(FontSize.of(16)).drawText("Index " + slotIndex, 350.0F, 110.0F, -1);
	}
	
	@Override
	public void onEvent(RenderEvent event) {}
	
	@Override
	public void onEvent(PacketEvent event) {
		boolean inventoryEvent = (event.getPacket() instanceof ClickWindowPacket);
	}
	
	@Override
	public void onEvent(ScreenEvent event) {
		// Any screen event turns the module off.
		active = false;
	}
}
