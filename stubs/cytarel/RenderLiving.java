package cytarel;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's living entity renderer: it turns the model to the body's yaw
 * (tilted over by the death angle while the entity dies), flips it into model space, lets the
 * renderer scale it (preRenderCallback), poses and draws the model with the entity's texture,
 * then its layers in the order they were added; transparent texels are left out.
 */
public abstract class RenderLiving<T extends EntityLivingBase> extends BlockBreakRenderer<T> {
    protected ModelBase mainModel;
    protected final List<LayerRenderer2> layers = new ArrayList<>();

    public RenderLiving(RenderManager renderManager, ModelBase mainModel, float shadowSize) {
        super(renderManager);
        this.mainModel = mainModel;
        this.shadowSize = shadowSize;
    }

    public boolean addLayer(LayerRenderer2 layer) {
        return layers.add(layer);
    }

    public ModelBase getMainModel() {
        return mainModel;
    }

    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.pushMatrix();
        GlStateManager.disableCull();
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GlStateManager.enableAlpha();
        float bodyYaw = entity.prevRenderYawOffset + (entity.renderYawOffset - entity.prevRenderYawOffset) * partialTicks;
        float headYaw = entity.prevRotationYawHead + (entity.rotationYawHead - entity.prevRotationYawHead) * partialTicks;
        float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        float age = entity.ticksExisted + partialTicks;
        GlStateManager.translate(x, y, z);
        applyRotations(entity, age, bodyYaw, partialTicks);
        GlStateManager.scale(-1.0, -1.0, 1.0);
        preRenderCallback(entity, partialTicks);
        GlStateManager.translate(0.0, -1.5078125, 0.0);
        float swingAmount = Math.min(1.0F, entity.prevLimbSwingAmount + (entity.limbSwingAmount - entity.prevLimbSwingAmount) * partialTicks);
        float swing = entity.limbSwing - entity.limbSwingAmount * (1.0F - partialTicks);
        mainModel.setLivingAnimations(entity, swing, swingAmount, partialTicks);
        mainModel.renderWithEntity(swing, swingAmount, age, headYaw - bodyYaw, pitch, 0.0625F, entity);
        // An invisible entity's model is not drawn at all in this stub, and nothing tints it red
        // when it is hurt or dying. The game draws an invisible entity faintly to viewers allowed
        // to see it, and it tints the model red.
        if (!entity.isInvisible() && bindEntityTexture(entity)) {
            mainModel.render(entity, swing, swingAmount, age, headYaw - bodyYaw, pitch, 0.0625F);
        }
        for (LayerRenderer2 layer : layers) {
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            if (layer.shouldCombineTextures()) {
                bindEntityTexture(entity);
            }
            layer.doRenderLayer(entity, swing, swingAmount, partialTicks, age, headYaw - bodyYaw, pitch, 0.0625F);
        }
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableAlpha();
        GlStateManager.enableCull();
        GlStateManager.popMatrix();
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
    }

    /** Scales or moves the model in model space; the base does nothing. */
    protected void preRenderCallback(T entity, float partialTicks) {
    }

    protected void applyRotations(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
        GlStateManager.rotate(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
        if (entity.deathTime > 0) {
            float dying = (float) Math.sqrt(Math.max(0.0F, (entity.deathTime + partialTicks - 1.0F) / 20.0F * 1.6F));
            GlStateManager.rotate(Math.min(1.0F, dying) * getDeathAngle(entity), 0.0F, 0.0F, 1.0F);
        }
    }

    /** How far a dying entity falls over, in degrees. */
    protected float getDeathAngle(T entity) {
        return 90.0F;
    }

    /** A player's name, or a custom one, shows; the viewer's own does not, nor those StreamerMode hides. */
    @Override
    protected boolean canRenderName(T entity) {
        return entity.getDisplayName() != null && entity != renderManager.viewer && !entity.isInvisible()
            && !(StreamerMode.enabled && StreamerMode.hiddenNames.contains(entity.getName()));
    }

    /** Moves a held item into the hand of this renderer's model; the base moves nothing. */
    public void translateModel() {
    }
}
