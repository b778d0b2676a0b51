package wellevia.client;

/**
 * The shader layer's steps in the game's drawing.
 */
public class ShadersRender
{
    private static int programBeforeGlint;

    /** The enchantment glint draws with the pack's program gbuffers_armor_glint. */
    public static void renderEnchantedGlintBegin()
    {
        programBeforeGlint = Shaders.activeProgram;
        Shaders.useProgram(Shaders.getProgram("gbuffers_armor_glint"));
    }

    /** Back to the program in use before the glint. */
    public static void renderEnchantedGlintEnd()
    {
        Shaders.useProgram(programBeforeGlint);
    }
}
