package cytarel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the host game's baked model: quads on each face of the block, drawn when that
 * face is seen, quads drawn always, and its particle sprite. TintedModel bakes a model like
 * another with each quad drawn from another sprite (a block's breaking stage over its model).
 */
public class SimpleModel implements BakedModel {
    final Map<EnumFacing, List<BakedQuad>> faceQuads = new EnumMap<>(EnumFacing.class);
    final List<BakedQuad> generalQuads = new ArrayList<>();
    private final TextureAtlasSprite particle;

    SimpleModel(TextureAtlasSprite particle) {
        this.particle = particle;
    }

    void add(BakedQuad quad) {
        if (quad.face == null) {
            generalQuads.add(quad);
        } else {
            faceQuads.computeIfAbsent(quad.face, face -> new ArrayList<>()).add(quad);
        }
    }

    @Override
    public List<BakedQuad> getQuads(EnumFacing side) {
        return faceQuads.getOrDefault(side, Collections.emptyList());
    }

    @Override
    public List<BakedQuad> getQuads() {
        return generalQuads;
    }

    @Override
    public boolean isAmbientOcclusion() {
        // Fixed here, while the game's baked model is built with its own ambient-occlusion and 3D
        // flags.
        return true;
    }

    @Override
    public boolean isGui3d() {
        return true;
    }

    @Override
    public boolean isBuiltIn() {
        return false;
    }

    @Override
    public TextureAtlasSprite getParticleTexture() {
        return particle;
    }

    @Override
    public EnumSpawnType getSpawnType() {
        return EnumSpawnType.DEFAULT;
    }

    public static class TintedModel {
        private final BakedModel model;
        private final TextureAtlasSprite sprite;

        public TintedModel(BakedModel model, TextureAtlasSprite sprite) {
            this.model = model;
            this.sprite = sprite;
        }

        /** Each quad's place in its own sprite is kept in the new one. */
        public BakedModel bake() {
            SimpleModel baked = new SimpleModel(sprite);
            for (BakedQuad quad : ModelCache.allQuads(model)) {
                float[] vertices = quad.vertices.clone();
                for (int i = 0; i < 20; i += 5) {
                    vertices[i + 3] = sprite.getInterpolatedU((vertices[i + 3] - quad.sprite.minU) / (quad.sprite.maxU - quad.sprite.minU) * 16);
                    vertices[i + 4] = sprite.getInterpolatedV((vertices[i + 4] - quad.sprite.minV) / (quad.sprite.maxV - quad.sprite.minV) * 16);
                }
                baked.add(new BakedQuad(vertices, quad.face, sprite, -1));
            }
            return baked;
        }
    }
}
