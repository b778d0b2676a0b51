package cytarel;

import org.lwjgl.input.Mouse;

public class AutoGap extends Module {
	private NumberSetting health = addNumberSetting("Health",
			15.0, 1.0, 20.0, 1.0);

	public AutoGap() {
		super("AutoGap", "", (byte) 0);
	}

	private int tickCounter;
	private int lastGap = 0;
	private int previousSlot = -1;

	@Override
	public void onEnable() {
		lastGap = 0;
	}

	@Override
	public void onPacket(PacketEvent event) {
		// Only the server's word on the player's health: other packets come and go every tick.
		if (event.getPacket() instanceof SPacketUpdateHealth) {
			tickCounter = 0;
		}
	}

	@Override
	public void onUpdate(UpdateEvent event) {
		int gapSlot;
		int playerSlot;
		int numOfGaps;

		// Capped at 11 so it never wraps; eating waits until 10 updates pass with no health
		// packet.
		if (this.tickCounter <= 10)
			this.tickCounter++;
		if (this.tickCounter <= 10
				|| mc.player.getHealth() >= health.getValue()) {
			mc.gameSettings.keyBindUseItem.pressed = Mouse.isButtonDown(1);
			// back to the slot held before the golden apple
			if (previousSlot >= 0) {
				mc.player.inventory.currentItem = previousSlot;
				previousSlot = -1;
			}
			return;
		}
		gapSlot = InventoryUtil.getGapSlot();
		// container slots 36-44 map to hotbar slots 0-8
		playerSlot = gapSlot - 36;

		if (playerSlot < 0 || playerSlot >= 9)
			return;

		numOfGaps = mc.player.inventory.getStackInSlot(playerSlot).stackSize;

		// Slot switch and eating happen on separate updates: the key is pressed only once the
		// apple slot is already held.
		if (mc.player.inventory.currentItem != playerSlot) {
			previousSlot = mc.player.inventory.currentItem;
			mc.player.inventory.currentItem = playerSlot;
		} else {
			mc.gameSettings.keyBindUseItem.pressed = true;
		}
		// lastGap only rises until onEnable, so a bigger stack restarts the wait.
		if (this.lastGap < numOfGaps) {
			this.tickCounter = 0;
			this.lastGap = numOfGaps;
		}
	}
}
