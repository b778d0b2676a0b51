/*
 * Baked model contract: quads by side or overall, render flags, particle sprite and spawn type.
 */
package cytarel;

import java.util.List;

public interface BakedModel {
    List<BakedQuad> getQuads(EnumFacing side);
    List<BakedQuad> getQuads();
    boolean isAmbientOcclusion();
    boolean isGui3d();
    boolean isBuiltIn();
    TextureAtlasSprite getParticleTexture();
    EnumSpawnType getSpawnType();
}
