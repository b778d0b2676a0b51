package cytarel;

/**
 * Unchecked exception that keeps the render context it was raised for.
 */
public class RenderException extends RuntimeException
{
    /**
     * The render context the exception was raised for
     */
    private final RenderState.ChunkRenderContext context;

    /**
     * @param context The render context the exception was raised for
     * @param message The exception message
     */
    public RenderException(RenderState.ChunkRenderContext context, String message) {
        super(message);
        // Stored as given, null included; only the message goes to the superclass.
        this.context = context;
    }
}
