/*
 * Builds a three-box model on a 64x64 texture: a head, a small nose on its front and a body under
 * it. The constructor places each part once, and render copies the head's X rotation onto the nose
 * before drawing, so callers set head.rotateAngleX first.
 */
package cytarel;

public class ModelChest extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer nose;

    public ModelChest() {
        this.head = new ModelRenderer(this, 0, 0).setTextureSize(64, 64);
        this.head.addBox(0.0F, -5.0F, -14.0F, 14, 5, 14,0.0F);
        this.head.rotationPointX = 1.0F;
        this.head.rotationPointY = 7.0F;
        this.head.rotationPointZ = 15.0F;

        this.nose = new ModelRenderer(this, 0, 0).setTextureSize(64, 64);
        this.nose.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1,0.0F);
        // Same Y and Z as the head, so the nose turns about the head's hinge; X 8 centres the
        // 2-wide nose on the head, which spans 1 to 15.
        this.nose.rotationPointX = 8.0F;
        this.nose.rotationPointY = 7.0F;
        this.nose.rotationPointZ = 15.0F;

        this.body = new ModelRenderer(this, 0, 19).setTextureSize(64, 64);
        this.body.addBox(0.0F, 0.0F, 0.0F, 14, 10, 14,0.0F);
        this.body.rotationPointX = 1.0F;
        this.body.rotationPointY = 6.0F;
        this.body.rotationPointZ = 1.0F;
    }
    public void render() {
        // The nose follows the head's rotation.
        this.nose.rotateAngleX = this.head.rotateAngleX;
        // 0.0625 is one sixteenth, the scale applied to each box unit.
        this.head.render(0.0625F);
        this.nose.render(0.0625F);
        this.body.render(0.0625F);
    }
}
