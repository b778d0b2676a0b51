package cytarel;

import static cytarel.VertexFormatElement.Usage.*;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's vertex formats. BLOCK is the chunk vertex: position, colour,
 * texture and lightmap coordinates, 28 bytes. POSITION_TEX_NORMAL is a model's quad.
 */
public class VertexFormats {
    private static final VertexFormatElement POSITION_3F = new VertexFormatElement(0, GL11.GL_FLOAT, POSITION, 3);
    private static final VertexFormatElement COLOR_4UB = new VertexFormatElement(0, GL11.GL_UNSIGNED_BYTE, COLOR, 4);
    private static final VertexFormatElement TEX_2F = new VertexFormatElement(0, GL11.GL_FLOAT, UV, 2);
    private static final VertexFormatElement NORMAL_3B = new VertexFormatElement(0, GL11.GL_BYTE, NORMAL, 3);
    private static final VertexFormatElement TEX_2S = new VertexFormatElement(1, GL11.GL_SHORT, UV, 2);

    public static final VertexFormat BLOCK = new VertexFormat(POSITION_3F, COLOR_4UB, TEX_2F, TEX_2S);
    public static final VertexFormat POSITION_COLOR = new VertexFormat(POSITION_3F, COLOR_4UB);
    public static final VertexFormat POSITION_TEX = new VertexFormat(POSITION_3F, TEX_2F);
    public static final VertexFormat POSITION_TEX_NORMAL = new VertexFormat(POSITION_3F, TEX_2F, NORMAL_3B);
    public static final VertexFormat positionTexColor = new VertexFormat(POSITION_3F, TEX_2F, COLOR_4UB);
}
