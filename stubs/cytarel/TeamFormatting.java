package cytarel;

/**
 * Stands in for the host game's reading of formatting codes: the codes (section sign and
 * character) in force at the end of a text; a colour code or reset ends those before it.
 */
public final class TeamFormatting {
    private TeamFormatting() {
    }

    public static String extractCodes(String text) {
        String codes = "";
        for (int i = text.indexOf('\u00a7'); i >= 0 && i + 1 < text.length(); i = text.indexOf('\u00a7', i + 2)) {
            char code = Character.toLowerCase(text.charAt(i + 1));
            if ("0123456789abcdefr".indexOf(code) >= 0) {
                codes = "";
            }
            if (code != 'r') {
                codes += "\u00a7" + code;
            }
        }
        return codes;
    }
}
