/*
 * Measures a round trip from packet events: each PingPacket seen is kept, and a later PongPacket
 * turns it into a millisecond value that rendering shows as label text.
 */
package cytarel;

import java.util.List;

public class PingModule extends Module {
	
	private List<Setting> settings;
	private PingPacket pingPacket;
	/**
	 * Static, so it is shared by every instance, and it stays 0 until a pong follows a captured
	 * ping.
	 */
	public static long lastPingTime;

	public PingModule() {
		super("Ping", "", new TextLabel("%0"), (byte) 2, true);
		settings = getSettings();
	}
	
	@Override
	public void onPacket(final PacketEvent event) {
		if (event.getPacket() instanceof PingPacket) {
			this.pingPacket = (PingPacket) event.getPacket();
		}
			
		// A pong that arrives before any ping is skipped, because there is no start value yet.
		if (event.getPacket() instanceof PongPacket && this.pingPacket != null) {
	        // round trip: time since the last captured ping packet
	        PingModule.lastPingTime = TimeUtil.currentTimeMillis() - this.pingPacket.getPing(); 
		}
			
	}

	@Override
	public void onEvent(final Event event) {
		super.onEvent(event);
	}
	
	@Override
	public void onRender(final RenderEvent event) {
		// A stored value of 42 renders as "42ms".
		setText(new String[] { String.valueOf(lastPingTime) + "ms" });
		setVisible(true);
	}
	


}
