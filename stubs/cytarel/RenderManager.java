package cytarel;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Stands in for the host game's entity render manager: it maps each entity class to the
 * project's renderer for it (a class without one takes its superclass's; any entity at all is
 * drawn by ProjectileRenderer, as its box) and draws an entity by it, lit by two lights from
 * above.
 */
public class RenderManager {
    /** Where the camera is this frame (the player between the last tick and this one) and where it looks. */
    public double renderPosX, renderPosY, renderPosZ, viewerPosX, viewerPosY, viewerPosZ;
    public float playerViewX, playerViewY;
    final TextureManager textureManager;
    private final Map<Class<?>, BlockBreakRenderer> renderers = new HashMap<>();
    private static final FloatBuffer AMBIENT = vector(0.4F, 0.4F, 0.4F, 1.0F);
    private static final FloatBuffer DIFFUSE = vector(0.6F, 0.6F, 0.6F, 1.0F);
    private static final FloatBuffer[] LIGHT_POSITIONS = {vector(0.2F, 1.0F, -0.7F, 0.0F), vector(-0.2F, 1.0F, 0.7F, 0.0F)};
    /** The entity the world is seen from. */
    public Entity viewer;

    public RenderManager(TextureManager textureManager) {
        this.textureManager = textureManager;
        renderers.put(Entity.class, new ProjectileRenderer(this));
        renderers.put(EntityPlayer.class, new PlayerRenderer(this));
        renderers.put(EntityZombie.class, new BipedRenderer<>(this, new AnimatedModel(0.0F), 0.5F));
        renderers.put(SwayingEntity.class, new ScaledZombieRenderer(this, new QuadrupedModel(0.0F, true), 0.5F, 6.0F));
        renderers.put(BatEntity.class, new BatRenderer(this));
        renderers.put(CowEntity.class, new CowRenderer(this, new ModelCow(), 0.7F));
        renderers.put(Enderman.class, new EndermanRenderer(this));
        renderers.put(EntityLivingBase2.class, new EndermiteRenderer(this));
        renderers.put(HorseEntity.class, new HorseRenderer(this, new HorseModel(), 0.75F));
        renderers.put(Animal.class, new ArmorStandRenderer(this));
        renderers.put(PlayerEntity.class, new CreeperRenderer(this));
        renderers.put(EntitySnowman.class, new SnowmanRenderer(this));
        renderers.put(SlimeEntity.class, new SlimeRenderer(this));
    }

    public BlockBreakRenderer getEntityRenderObject(Entity entity) {
        Class<?> type = entity.getClass();
        while (!renderers.containsKey(type)) {
            type = type.getSuperclass();
        }
        return renderers.get(type);
    }

    /** Loads each texture; the last stays bound. */
    public void bindParticleTextures(ResourceLocation... textures) {
        for (ResourceLocation texture : textures) {
            textureManager.bindTexture(texture);
        }
    }

    /** Draws the entity at x, y, z from the camera's origin, turned by yaw. */
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // An exception from the renderer propagates as it is, unlike the game, which wraps it in a
        // crash report naming the entity.
        getEntityRenderObject(entity).doRender(entity, x, y, z, yaw, partialTicks);
    }

    /** Whether the project has a renderer for the entity's class or one of its superclasses. */
    public boolean hasRenderer(Entity entity) {
        return getEntityRenderObject(entity) != renderers.get(Entity.class);
    }

    /**
     * Draws the entity by its renderer at x, y, z from the viewer's eyes, lit by two lights from
     * above; GL's switches are left as they were.
     */
    public void renderEntityLit(Entity entity, Entity viewer, double x, double y, double z, float partialTicks) {
        this.viewer = viewer;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glLightModel(GL11.GL_LIGHT_MODEL_AMBIENT, AMBIENT);
        for (int light = 0; light < 2; light++) {
            GL11.glEnable(GL11.GL_LIGHT0 + light);
            GL11.glLight(GL11.GL_LIGHT0 + light, GL11.GL_POSITION, LIGHT_POSITIONS[light]);
            GL11.glLight(GL11.GL_LIGHT0 + light, GL11.GL_DIFFUSE, DIFFUSE);
        }
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        renderEntity(entity, x, y, z, entity.rotationYaw, partialTicks);
        GL11.glPopAttrib();
    }

    private static FloatBuffer vector(float... values) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer(4);
        buffer.put(values).flip();
        return buffer;
    }
}
