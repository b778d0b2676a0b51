package cytarel;

/**
 * Stands in for the host game's liquid renderer: a liquid block's faces that are not against an
 * opaque block or the same liquid, its top at the height its level gives (full under the same
 * liquid), in the water sprite tinted by the water colour around it. The sprite is looked up
 * again after a reload.
 */
public class BlockColorCache {
    private TextureAtlasSprite still;

    public void reload() {
        still = null;
    }

    public boolean renderLiquid(WorldAccess world, BlockState state, BlockPos pos, WorldRenderer worldRenderer) {
        if (still == null) {
            still = GameClient.getInstance().getTextureMapBlocks().getAtlasSprite("blocks/water_still");
        }
        Block block = state.getBlock();
        int level = state.getProperties().contains(FluidBlock.LEVEL) ? state.get(FluidBlock.LEVEL) : 0;
        float height = world.getBlockState(pos.up()).getBlock() == block ? 1.0F : 1.0F - FluidBlock.getFluidHeight(level);
        int color = BiomeColors.getWaterColorAt(world, pos);
        boolean drawn = false;
        int light = world.getCombinedLight(pos, 0);
        for (EnumFacing face : EnumFacing.values()) {
            Block beside = world.getBlockState(pos.offset(face)).getBlock();
            if (beside != block && !beside.isOpaqueCube()) {
                int[] corners = RenderChunk.CORNERS[face.ordinal()];
                for (int i = 0; i < 12; i += 3) {
                    worldRenderer.pos(pos.getX() + corners[i], pos.getY() + corners[i + 1] * height, pos.getZ() + corners[i + 2])
                        .color((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F)
                        .tex(still.getInterpolatedU(i == 6 || i == 9 ? 16 : 0), still.getInterpolatedV(i == 3 || i == 6 ? 16 : 0))
                        .lightmap(light >> 16 & 0xFFFF, light & 0xFFFF).endVertex();
                }
                drawn = true;
            }
        }
        return drawn;
    }
}
