package cytarel;

@CheckInfo(name="AutoClicker", category = "A", description = "Detects clicking too fast")
public final class AutoClickerCheck extends Check {
	private final ClickTracker tracker = new ClickTracker();
	private int clickCount;

	public AutoClickerCheck(CheckData data) {
		super(data);
	}

	@Override public void onPacket(Packet<?> packet) {
		if (packet instanceof PacketArmSwing) {
			PacketArmSwing wrapper = (PacketArmSwing) packet;

			if (wrapper.getAction() == Action.getType().getId()) clickCount++;
		}

		// Clicks are judged once per window; clickCount is zeroed after either branch, so no
		// clicks carry into the next window.
		if (timer.update(packet)) {
			if (clickCount > 3) {
				if (getClicksPerSecond() >= 3.0) {
					flag();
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
}
