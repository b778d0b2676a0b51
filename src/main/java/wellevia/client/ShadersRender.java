package wellevia.client;

/**
 * The shader layer's steps in the game's drawing.
 */
public class ShadersRender
{
    private static int programBeforeGlint;
    /** The id of the block being built into a chunk (the pack's mc_Entity); -1 between blocks. */
    public static int blockEntityId = -1;

    public static void renderBlockStart(cytarel.BlockState state, cytarel.BlockPos pos, cytarel.WorldAccess world, cytarel.WorldRenderer worldRenderer)
    {
        // The state id is shifted right by 4, so states that differ only in the low 4 bits share
        // one id.
        blockEntityId = cytarel.Block.blockStateIds.getId(state) >> 4;
    }

    public static void renderBlockEnd(cytarel.WorldRenderer worldRenderer)
    {
        blockEntityId = -1;
    }

    /** The enchantment glint draws with the pack's program gbuffers_armor_glint. */
    public static void renderEnchantedGlintBegin()
    {
        // One slot only: a second begin before end overwrites the saved program.
        programBeforeGlint = Shaders.activeProgram;
        // A pack without this program gives 0, so the glint draws with the fixed pipeline.
        Shaders.useProgram(Shaders.getProgram("gbuffers_armor_glint"));
    }

    /** Back to the program in use before the glint. */
    public static void renderEnchantedGlintEnd()
    {
        Shaders.useProgram(programBeforeGlint);
    }
}
