package cytarel;

import java.util.Locale;

/**
 * Stands in for the host game's utilities: here which operating system runs the game, from the
 * system property os.name.
 */
public class Util {
    public static EnumOS getOSType() {
        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        return name.contains("win") ? EnumOS.WINDOWS : name.contains("mac") ? EnumOS.OSX
                : name.contains("linux") || name.contains("unix") ? EnumOS.LINUX
                : name.contains("solaris") || name.contains("sunos") ? EnumOS.SOLARIS : EnumOS.UNKNOWN;
    }

    public enum EnumOS {
        LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN
    }
}
