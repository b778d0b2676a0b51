package cytarel;

@CheckInfo(name="AutoClicker", category = "A", description = "Detects clicking too fast")
public final class AutoClickerCheck extends Meter {
	private final ElapsedTimer tracker = new ElapsedTimer();
	private final Window window = new Window();
	private int clickCount;

	public AutoClickerCheck(PlayerData data) {
		super(data);
	}

	@Override public void visit(PacketVisitor<?> packet) {
		if (packet instanceof AnimationPacket) {
			AnimationPacket wrapper = (AnimationPacket) packet;

			if (wrapper.getAction() == Action.SWING_ARM.getId()) clickCount++;
		}

		// Clicks are judged once per window; clickCount is zeroed after either branch, so no
		// clicks carry into the next window.
		if (window.update(packet)) {
			if (clickCount > 3) {
				// The game itself swings once a tick while a block is mined, 20 a second; more
				// than that is not a hand.
				if (getClicksPerSecond() > 20.0) {
					accept();
				}

				reset();
				tracker.reset();
			} else {
				// Quiet windows clear state only once 1000 ms have passed.
				if (tracker.hasElapsed(1000L)) {
					resetState();
					tracker.reset();
				}
			}

			clickCount = 0;
		}
	}

	/** A window is 20 moves of the player, one second of the game's ticks, so its swings are per second. */
	private double getClicksPerSecond() {
		return clickCount;
	}

	private void resetState() {
		window.ticks = 0;
	}

	/** Ends a window at every 20th move of the player. */
	private final class Window {
		private int ticks;

		boolean update(PacketVisitor<?> packet) {
			if (packet instanceof PlayerPacket && ((PlayerPacket) packet).entityId == data.getPlayer().getEntityId() && ++ticks == 20) {
				ticks = 0;
				return true;
			}
			return false;
		}
	}
}
