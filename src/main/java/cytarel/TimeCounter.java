/*
 * Counts time for display as a stopwatch or a countdown timer. onEnable stamps the start time and,
 * for Timer, the end moment from the hour, minute and second settings. onUpdate advances stopTime
 * each tick, and onRender shows the value from getTime. The times live in static fields so that
 * the static getTime can read them.
 */
package cytarel;

public class TimeCounter extends Module {
	
	private ModeSetting modeSetting = this
			.addModeSetting("Mode", "StopWatch", "Timer");

	private NumberSetting hoursSetting = this
			.addNumberSetting("Hours", 0.0, 0.0, 24.0, 1.0);
	
	private NumberSetting minutesSetting = this
			.addNumberSetting("Minutes", 0.0, 0.0, 59.0, 1.0);
	
	private NumberSetting secondsSetting = this
			.addNumberSetting("Seconds", 0.0, 0.0, 59.0, 1.0);
	
	private static long startTime;
	
	private static long stopTime;
	
	private static long endTime;
	
	private static String modeValue;
	
	public TimeCounter() {
		super("TimeCounter", "well...", new TextLabel("%0:%1:%2.%3", TextLabel.Type.TEXT, false, true), (byte) 6, true);
		// Set here so that getTime has a mode to compare before the first enable.
		modeValue = modeSetting.getValue();
	}
	
	public static long getTime() {
		// Timer mode counts down, since endTime is the end moment, not a length; StopWatch
		// counts up from startTime.
		return modeValue.equalsIgnoreCase("Timer") ? endTime - stopTime : stopTime - startTime;
	}
	
	@Override
	public void onInit() {
		
		hoursSetting.hidden = !modeSetting.getValue().equals("Timer");
		
		minutesSetting.hidden = !modeSetting.getValue().equals("Timer");
		
		secondsSetting.hidden = !modeSetting.getValue().equals("Timer");
		
	}
	
	// The mode may change after the start, so the time settings are shown or hidden again.
	@Override
	public void updateSettings() {
		onInit();
	}
	
	@Override
	public String getDisplayText() {
		return modeSetting.getValue();
	}
	
	@Override
	public void onEnable() {
		
		modeValue = modeSetting.getValue();
		
		startTime = System.currentTimeMillis();
		
		// Until the first update, StopWatch shows zero and Timer shows the whole set length.
		stopTime = startTime;
		
		// hours, minutes, seconds; the last part stays 0
		int[] parts = new int[4];
		parts[0] = (int) hoursSetting.getValue();
		parts[1] = (int) minutesSetting.getValue();
		parts[2] = (int) secondsSetting.getValue();
		
		endTime = startTime + TimeUtil.formatParts(parts);
		
	}
	
	@Override
	public void onUpdate(UpdateEvent event) {
		
		// A mode switch while running is reported, and the count restarts under the new mode
		// because onEnable reads the mode again.
		if (!modeSetting.getValue().equals(modeValue)) {
			Notifications.error("Error", "You can't change modes when it's already started.");
			onEnable();
			return;
		}
		
		stopTime = System.currentTimeMillis();
		
	}
	
	@Override
	public void onRender(RenderEvent event) {
		this.setVisible(true);
		
		setText(TimeUtil.formatTime(getTime()));
	}
	
}
