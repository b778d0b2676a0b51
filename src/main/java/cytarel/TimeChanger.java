/*
 * Overrides the client world's time on each update. In Dynamic mode a counter advanced by Speed is
 * written as the time, and in Static mode the time is pinned to Time plus Day times 24000. onTick
 * shows only the settings the current mode uses, and onPacket cancels packets of type arj.
 */
package cytarel;

public class TimeChanger extends Module {
    /**
     * Dynamic mode's counter, which grows by Speed per update and wraps to 0 once past 192000
     * (eight 24000-tick days).
     */
    private long timeAccumulator;
    public ModeSetting mode = addModeSetting("Mode", "Static", "Dynamic");
    public NumberSetting speed = addNumberSetting("Speed", 1, 1, 5, 1);
    public NumberSetting time = addNumberSetting("Time", 0, 0, 24000, 1);
    public NumberSetting day = addNumberSetting("Day", 0, 0, 7, 1);

    public TimeChanger() {
        super("TimeChanger", "", (byte) 2);
    }

    /**
     * Restarts Dynamic mode's count at time 0.
     */
    public void reset() {
    timeAccumulator = 0;
    }

    @Override
    public void onTick() {
        // Speed only applies in dynamic mode, time and day only in static mode
        speed.hidden = !mode.getValue().equalsIgnoreCase("Dynamic");
        // Time and Day always take the opposite visibility to Speed.
        day.hidden = time.hidden = !speed.hidden;
    }

    @Override
    public void onUpdate(UpdateEvent event) {
        // This is advanced in both modes, so switching to Dynamic resumes from wherever the
        // counter has reached.
        timeAccumulator = (long) (timeAccumulator + speed.getValue());
        if (mode.getValue().equalsIgnoreCase("Dynamic")) mc.world.setWorldTime(timeAccumulator);
        if (mode.getValue().equalsIgnoreCase("Static")) {
            // For example, Time 6000 and Day 2 give 6000 + 48000 = 54000.
            final long expected = (long) (time.getValue() + (day.getValue() * 24000));
            if (mc.world.getWorldTime() != expected) {
                mc.world.setWorldTime(expected);
            }
        }
        // The check runs after the write, so Dynamic can set a time of up to 192000 plus Speed
        // before the counter wraps.
        if (timeAccumulator > 24000 * 8) {
            timeAccumulator = 0;
        }
    }

    @Override
    public void onPacket(PacketEvent event) {
        if (event.getPacket() instanceof arj) event.cancel();
    }
}
