package cytarel;

/**
 * Stands in for the host game's entity model: the size of its texture, the pose it takes from
 * the entity (renderWithEntity), and its parts drawn by render. A layer's model copies the main
 * model's swing and child flag.
 */
public class ModelBase {
    public int textureWidth = 64;
    public int textureHeight = 32;
    public float swingProgress;
    public boolean isChild;
    /** The parts render draws. */
    protected ModelRenderer[] parts = {};

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Draws the parts here; the game's base model draws nothing, leaving that to each model.
        render(scale, parts);
    }

    /** Turns the parts for the limb swing, age, head yaw and pitch. */
    public void renderWithEntity(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }

    public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void setModelAttributes(ModelBase model) {
        swingProgress = model.swingProgress;
        isChild = model.isChild;
    }

    /** A part of one box from the texture at u, v, grown by scale, turned about px, py, pz. */
    protected ModelRenderer part(int u, int v, float x, float y, float z, int width, int height, int depth, float scale, float px, float py, float pz) {
        ModelRenderer part = new ModelRenderer(this, u, v).addBox(x, y, z, width, height, depth, scale);
        part.rotationPointX = px;
        part.rotationPointY = py;
        part.rotationPointZ = pz;
        return part;
    }

    protected static void render(float scale, ModelRenderer... parts) {
        for (ModelRenderer part : parts) {
            part.render(scale);
        }
    }
}
