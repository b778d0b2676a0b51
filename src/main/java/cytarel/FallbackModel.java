/*
 * Baked model with no geometry or particle sprite that only carries the spawn type it was built
 * with.
 */
package cytarel;

import java.util.List;

public class FallbackModel implements BakedModel {
    private EnumSpawnType spawnType;
    
    public FallbackModel(EnumSpawnType spawnType) {
        this.spawnType = spawnType;
    }
    
    @Override
    public List<BakedQuad> getQuads(EnumFacing side) {return null;}
    @Override
    public List<BakedQuad> getQuads() {return null;}
    @Override
    public boolean isAmbientOcclusion() {return false;}
    @Override
    public boolean isGui3d() {return true;}
    /**
     * Reports itself as built-in and 3D in GUI, without ambient occlusion.
     */
    @Override
    public boolean isBuiltIn() {return true;}
    @Override
    public TextureAtlasSprite getParticleTexture() {return null;}

    @Override
    public EnumSpawnType getSpawnType() {
        return spawnType;
    }
}
