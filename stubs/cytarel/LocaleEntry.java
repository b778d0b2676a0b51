package cytarel;

/**
 * Stands in for the host game's language: its code, region and name, and whether it is written
 * right to left; shown as "name (region)".
 */
public class LocaleEntry {
    private String code;
    private String region;
    private String name;
    private boolean bidirectional;

    public LocaleEntry(String code, String region, String name, boolean bidirectional) {
        this.code = code;
        this.region = region;
        this.name = name;
        this.bidirectional = bidirectional;
    }

    LocaleEntry withCode(String code) {
        this.code = code;
        return this;
    }

    public String getLanguageCode() {
        return code;
    }

    public boolean isBidirectional() {
        return bidirectional;
    }

    @Override
    public String toString() {
        return name + " (" + region + ")";
    }
}
