package cytarel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's block model renderer. In the world a model's quads on a face go
 * where that face is not against an opaque block, each shaded by its side, tinted by the block's
 * colour there and lit by the light beside it; out of the world (a carried block) the model is
 * drawn at once, at a brightness.
 */
public class ModelCache {
    private static final float[] SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};

    public boolean renderModel(WorldAccess world, BakedModel model, BlockState state, BlockPos pos, WorldRenderer worldRenderer) {
        boolean drawn = false;
        int color = state.getBlock().colorMultiplier(world, pos);
        for (BakedQuad quad : allQuads(model)) {
            BlockPos side = pos;
            if (quad.face != null) {
                side = pos.offset(quad.face);
                // Culls only against an opaque cube beside it; the game asks the block's
                // shouldSideBeRendered instead.
                if (world.getBlockState(side).getBlock().isOpaqueCube()) {
                    continue;
                }
            }
            float shade = quad.face == null ? 1.0F : SHADE[quad.face.ordinal()];
            int tint = quad.hasTintIndex() ? color : 0xFFFFFF;
            int light = world.getCombinedLight(side, 0);
            for (int i = 0; i < 20; i += 5) {
                worldRenderer.pos(pos.getX() + quad.vertices[i], pos.getY() + quad.vertices[i + 1], pos.getZ() + quad.vertices[i + 2])
                    .color((tint >> 16 & 255) / 255.0F * shade, (tint >> 8 & 255) / 255.0F * shade, (tint & 255) / 255.0F * shade, 1.0F)
                    .tex(quad.vertices[i + 3], quad.vertices[i + 4]).lightmap(light >> 16 & 0xFFFF, light & 0xFFFF).endVertex();
            }
            drawn = true;
        }
        return drawn;
    }

    /** With the atlas bound, the model from 0 to 1 on each axis, in the block's own colour when colorize is set. */
    public void renderModelBrightness(BakedModel model, BlockState state, float brightness, boolean colorize) {
        int color = colorize ? state.getBlock().getRenderColor(state) : 0xFFFFFF;
        GlStateManager.color((color >> 16 & 255) / 255.0F * brightness, (color >> 8 & 255) / 255.0F * brightness, (color & 255) / 255.0F * brightness, 1.0F);
        renderQuads(allQuads(model));
    }

    static void renderQuads(List<BakedQuad> quads) {
        WorldRenderer worldRenderer = Tessellator.getInstance().getWorldRenderer();
        worldRenderer.begin(GL11.GL_QUADS, VertexFormats.POSITION_TEX);
        for (BakedQuad quad : quads) {
            for (int i = 0; i < 20; i += 5) {
                worldRenderer.pos(quad.vertices[i], quad.vertices[i + 1], quad.vertices[i + 2]).tex(quad.vertices[i + 3], quad.vertices[i + 4]).endVertex();
            }
        }
        Tessellator.getInstance().draw();
    }

    /** The quads on every face and the others; a model without quads (built in) has none. */
    static List<BakedQuad> allQuads(BakedModel model) {
        List<BakedQuad> quads = new ArrayList<>();
        for (EnumFacing face : EnumFacing.values()) {
            quads.addAll(model.getQuads(face) == null ? Collections.emptyList() : model.getQuads(face));
        }
        quads.addAll(model.getQuads() == null ? Collections.emptyList() : model.getQuads());
        return quads;
    }
}
