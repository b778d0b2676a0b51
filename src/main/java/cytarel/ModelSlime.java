/*
 * Builds a cube-shaped model whose parts depend on the texture row, then draws them: one large
 * cube, or a smaller cube with two ears and a nose.
 */
package cytarel;

public class ModelSlime extends ModelBase {   
    ModelRenderer head;
    ModelRenderer leftEar;
    ModelRenderer rightEar;
    ModelRenderer nose;
    
    public ModelSlime(int texY) {
        this.head = new ModelRenderer(this, 0, texY);
        this.head.addBox(-4.0F, 16.0F, -4.0F, 8, 8, 8);
        // With a positive texY, the 8-unit head just built is replaced by a 6-unit cube and the
        // ear and nose fields are set; otherwise they stay null.
        if(texY > 0) {
            this.head = new ModelRenderer(this, 0, texY);
            this.head.addBox(-3.0F, 17.0F, -3.0F, 6, 6, 6);
        
            this.leftEar = new ModelRenderer(this, 32, 0);
            this.leftEar.addBox(-3.25F, 18.0F, -3.5F, 2, 2, 2);
        
            this.rightEar = new ModelRenderer(this, 32, 4);
            this.rightEar.addBox(1.25F, 18.0F, -3.5F, 2, 2, 2);
        
            this.nose = new ModelRenderer(this, 32, 8);
            this.nose.addBox(0.0F, 21.0F, -3.5F, 1, 1, 1);
        }
    }
    
    @Override
    public void render(final Entity entityIn, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        renderWithEntity(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        
        this.head.render(scale);
        // leftEar stands in for all three extras, since the constructor sets them together.
        if(leftEar != null) {
            this.leftEar.render(scale);
            this.rightEar.render(scale);
            this.nose.render(scale);
        }
    }
}
