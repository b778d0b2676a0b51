/*
 * Shows a watermark label built from the title setting and, optionally, the client version,
 * refreshing it and switching the module on at each event.
 */
package cytarel;

public class WatermarkModule extends Module
{
    public static StringSetting titleSetting = new StringSetting("TitleString", "Rice", true);

    private BooleanSetting versionSetting = new BooleanSetting("Version", false);

    public WatermarkModule()
    {
        super("Watermark", "", new TextLabel("%0%1"), (byte)2, false);
        addSettings(titleSetting, versionSetting);
    }

    @Override
    public void onEvent(Event event)
    {
        // The version slot gets an empty string when the Version setting is off.
        setText(new String[] {titleSetting.getValue(), versionSetting.getValue() ?  Client.VERSION : ""});
        setEnabled(true);
    }
}
