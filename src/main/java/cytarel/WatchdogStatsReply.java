/*
 * Holds watchdog and staff counters that Gson decodes from a JSON reply. Each field is bound by
 * SerializedName to its exact JSON key, and toString appends the parent reply's text.
 */
package cytarel;

import com.google.gson.annotations.SerializedName;

public class WatchdogStatsReply extends ApiReply {
    /**
     * Gson matches these keys exactly, so a missing or misspelled key leaves the int at its
     * default of zero.
     */
    @SerializedName("staff_rollingDaily")
    private int staffRollingDaily;
    @SerializedName("staff_total")
    private int staffTotal;
    @SerializedName("watchdog_total")
    private int watchdogTotal;
    @SerializedName("watchdog_lastMinute")
    private int watchdogLastMinute;
    @SerializedName("watchdog_rollingDaily")
    private int watchdogRollingDaily;

    public int getStaffRollingDaily() {
        return this.staffRollingDaily;
    }

    public int getStaffTotal() {
        return this.staffTotal;
    }

    public int getWatchdogTotal() {
        return this.watchdogTotal;
    }

    public int getWatchdogLastMinute() {
        return this.watchdogLastMinute;
    }

    public int getWatchdogRollingDaily() {
        return this.watchdogRollingDaily;
    }

    @Override
    public String toString() {
        // Appending super.toString() lists the fields inherited from ApiReply after this class's
        // own five.
        return "WatchdogStatsReply{staffRollingDaily=" + this.staffRollingDaily + ", staffTotal=" + this.staffTotal + ", watchdogTotal=" + this.watchdogTotal + ", watchdogLastMinute=" + this.watchdogLastMinute + ", watchdogRollingDaily=" + this.watchdogRollingDaily + "} " + super.toString();
    }
}
