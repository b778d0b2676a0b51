package cytarel;

public class Tessellator
{
    private WorldRenderer worldRenderer;

    private ChunkRenderTaskBase renderTask = new ChunkRenderTaskBase();

    /**
     * The static instance of the Tessellator.
     */
    private static final Tessellator INSTANCE = new Tessellator(2097152);

    /**
     * Returns the static instance of the Tessellator.
     */
    public static Tessellator getInstance()
    {
        return INSTANCE;
    }

    /**
     * Each instance owns its own WorldRenderer sized by bufferSize; the shared instance uses
     * 2097152.
     */
    public Tessellator(int bufferSize)
    {
        worldRenderer = new WorldRenderer(bufferSize);
    }

    /**
     * Finishes drawing into the buffer and passes it on to be uploaded.
     */
    public void draw()
    {
        // Drawing must finish before the buffer is handed on to upload.
        worldRenderer.finishDrawing();
        renderTask.upload(worldRenderer);
    }

    public WorldRenderer getWorldRenderer()
    {
        return worldRenderer;
    }

}
