/*
 * Keeps one static Locale and sends every translation lookup to it; translate and format both
 * delegate to translateKey, so all three return the same text.
 */
package cytarel;

import java.util.Map;

public class I18n
{
    /**
     * setLocale must run before any lookup or getProperties call, since each one dereferences this
     * field.
     */
    private static Locale i18nLocale;
    private static final String CLASS_ID = "CL_00001094";

    static void setLocale(Locale i18nLocaleIn)
    {
        i18nLocale = i18nLocaleIn;
    }

    /**
     * Translate a key to current locale language.
     */
    public static String translateKey(String translateKey, Object ... parameters)
    {
        return i18nLocale.translate(translateKey, parameters);
    }

    public static String translate(String translateKey, Object ... parameters)
    {
        return translateKey(translateKey, parameters);
    }

    public static String format(String translateKey, Object ... parameters)
    {
        return translateKey(translateKey, parameters);
    }

    public static Map getProperties()
    {
        // Hands back the locale's own properties map rather than a copy.
        return i18nLocale.properties;
    }
}
