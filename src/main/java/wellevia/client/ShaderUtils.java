/*
 * Finds shader options by name and picks the first profile whose option values match either the
 * current or the default option values, with isProfileValid checking each option a profile names
 * through getOption.
 */
package wellevia.client;

import cytarel.Config;

public class ShaderUtils {
    public static ShaderOption getOption(final String name, final ShaderOption[] opts) {
        if (opts == null) {
            return null;
        }
        // Linear scan by exact name, so if names repeat the first match wins.
        for (final ShaderOption shaderoption : opts) {
            if (shaderoption.getName().equals(name)) {
                return shaderoption;
            }
        }
        return null;
    }
    
    public static ShaderProfile getProfile(final ShaderProfile[] profs, final ShaderOption[] opts, final boolean def) {
        if (profs == null) {
            return null;
        }
        // The earliest matching profile in array order wins, and null comes back if none match.
        for (final ShaderProfile shaderprofile : profs) {
            if (isProfileValid(shaderprofile, opts, def)) {
                return shaderprofile;
            }
        }
        return null;
    }
    
    public static boolean isProfileValid(final ShaderProfile prof, final ShaderOption[] opts, final boolean def) {
        if (prof == null) {
            return false;
        }
        if (opts == null) {
            return false;
        }
        // Options the profile names that are absent from opts are skipped, so a profile naming
        // only unknown options counts as valid.
        for (final String optionName : prof.getOptionNames()) {
            final ShaderOption shaderoption = getOption(optionName, opts);
            if (shaderoption != null) {
                // With default "1", current "2" and profile value "1", this passes only when def
                // is true.
                final String expected = def ? shaderoption.getDefaultValue() : shaderoption.getValue();
                final String actual = prof.getOptionValue(optionName);
                if (!Config.areEqual(expected, actual)) {
                    return false;
                }
            }
        }
        return true;
    }
}
