/*
 * Makes particles of the mob-appearance type only, and ticks and draws them one by one, with no
 * layers or cap on their number as the host game has; the mod's Particle squares move once per
 * drawn frame.
 */
package cytarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's particle manager: it makes particles by type id through their
 * factories, ticks them, and draws them in the world pass facing the camera (CameraVectors). It
 * also moves and draws the mod's own particles (Particle), each frame, as small white squares
 * that fade with their alpha.
 */
public class EffectRenderer {
    public static final int MOB_APPEARANCE = 41;
    private final Map<Integer, ParticleFactory> factories = new HashMap<>();
    private final List<EntityFX> effects = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();
    private final TextureManager textureManager;
    private World2 world;

    public EffectRenderer(World2 world, TextureManager textureManager) {
        this.world = world;
        this.textureManager = textureManager;
        factories.put(MOB_APPEARANCE, new MobAppearanceParticle.Factory());
    }

    public void clearEffects(World2 world) {
        this.world = world;
        effects.clear();
        particles.clear();
    }

    public EntityFX spawnEffectParticle(int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
        // An id with no factory throws NullPointerException here; the host game returns null.
        EntityFX effect = factories.get(id).createParticle(id, world, x, y, z, xSpeed, ySpeed, zSpeed, args);
        effects.add(effect);
        return effect;
    }

    public void addParticle(Particle particle) {
        particles.add(particle);
    }

    public List<EntityFX> getEffects() {
        return effects;
    }

    public void updateEffects() {
        effects.forEach(EntityFX::onUpdate);
        effects.removeIf(EntityFX::isDead);
    }

    public void renderParticles(Entity viewer, float partialTicks) {
        float[] r = {CameraVectors.getCosYaw(), CameraVectors.getCosPitch(), CameraVectors.getSinYaw(), CameraVectors.getNegSinYawSinPitch(), CameraVectors.getCosYawSinPitch()};
        Tessellator tessellator = Tessellator.getInstance();
        WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        GlStateManager.enableBlend();
        GlStateManager.depthMask(false);
        for (EntityFX effect : effects) {
            GlStateManager.enableTexture2D();
            textureManager.bindTexture(EntityFX.PARTICLE_TEXTURE_A);
            worldRenderer.begin(GL11.GL_QUADS, VertexFormats.positionTexColor);
            effect.renderParticle(worldRenderer, viewer, partialTicks, r[0], r[1], r[2], r[3], r[4]);
            tessellator.draw();
        }
        GlStateManager.disableTexture2D();
        worldRenderer.begin(GL11.GL_QUADS, VertexFormats.POSITION_COLOR);
        for (Particle particle : particles) {
            particle.onUpdate();
            Vec3 at = particle.getPosition();
            for (int i = 0; i < 4; i++) {
                float a = (i / 2 * 2 - 1) * 0.05F;
                float b = ((i + 1) / 2 % 2 * 2 - 1) * 0.05F;
                worldRenderer.pos(at.x - viewer.posX + r[0] * a + r[3] * b, at.y - viewer.posY + r[1] * b, at.z - viewer.posZ + r[2] * a + r[4] * b)
                    .color(255, 255, 255, particle.getAlpha()).endVertex();
            }
        }
        tessellator.draw();
        particles.removeIf(particle -> particle.getAlpha() <= 0);
        GlStateManager.enableTexture2D();
        GlStateManager.depthMask(true);
        GlStateManager.disableBlend();
    }
}
