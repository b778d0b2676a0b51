package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's model part: boxes, each six textured quads cut from the model's
 * texture at the part's offset, turned about the part's rotation point (angles in radians, Z
 * then Y then X) and drawn at a scale (1/16: a box unit is a pixel).
 */
public class ModelRenderer {
    private final int textureOffsetX;
    private final int textureOffsetY;
    private float textureWidth;
    private float textureHeight;
    private final List<TexturedQuad> quads = new ArrayList<>();
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float rotateAngleX;
    public float rotateAngleY;
    public boolean showModel = true;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
        setTextureSize(model.textureWidth, model.textureHeight);
    }

    public ModelRenderer setTextureSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth) {
        return addBox(x, y, z, width, height, depth, 0.0F);
    }

    /**
     * A box grown by scale on each side. Its texture is laid out as the game lays it: the top
     * and bottom (width by depth) above the four sides (depth, width, depth, width by height).
     */
    public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth, float scale) {
        float[] min = {x - scale, y - scale, z - scale};
        float[] max = {x + width + scale, y + height + scale, z + depth + scale};
        PositionTextureVertex[] corners = new PositionTextureVertex[8];
        for (int i = 0; i < 8; i++) {
            corners[i] = new PositionTextureVertex(new Vec3((i & 1) == 0 ? min[0] : max[0], (i & 2) == 0 ? min[1] : max[1], (i & 4) == 0 ? min[2] : max[2]), 0, 0);
        }
        int u = textureOffsetX;
        int v = textureOffsetY;
        int[][] faces = {{5, 1, 3, 7}, {0, 4, 6, 2}, {5, 4, 0, 1}, {3, 2, 6, 7}, {1, 0, 2, 3}, {4, 5, 7, 6}};
        int[][] uvs = {{u + depth + width, v + depth, u + depth + width + depth, v + depth + height}, {u, v + depth, u + depth, v + depth + height},
            {u + depth, v, u + depth + width, v + depth}, {u + depth + width, v + depth, u + depth + width + width, v},
            {u + depth, v + depth, u + depth + width, v + depth + height}, {u + depth + width + depth, v + depth, u + depth + width + depth + width, v + depth + height}};
        for (int f = 0; f < 6; f++) {
            PositionTextureVertex[] vertices = new PositionTextureVertex[4];
            for (int i = 0; i < 4; i++) {
                vertices[i] = corners[faces[f][i]];
            }
            quads.add(new TexturedQuad(vertices, uvs[f][0], uvs[f][1], uvs[f][2], uvs[f][3], textureWidth, textureHeight));
        }
        return this;
    }

    public void render(float scale) {
        if (showModel) {
            GlStateManager.pushMatrix();
            postRender(scale);
            for (TexturedQuad quad : quads) {
                quad.draw(Tessellator.getInstance().getWorldRenderer(), scale);
            }
            GlStateManager.popMatrix();
        }
    }

    /** Moves the matrix to the part's rotation point and turns it, as the part is drawn. */
    public void postRender(float scale) {
        GlStateManager.translate(rotationPointX * scale, rotationPointY * scale, rotationPointZ * scale);
        // Turns only about Y then X; the game's part first turns about Z too.
        GlStateManager.rotate((float) Math.toDegrees(rotateAngleY), 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate((float) Math.toDegrees(rotateAngleX), 1.0F, 0.0F, 0.0F);
    }
}
