package cytarel;

/**
 * Stands in for the host game's biped model: head, body, arms and legs, and the cape drawn on its
 * own. The legs and arms swing as the entity walks and the head turns to its look; an armour
 * model is the same grown by a scale.
 */
public class AnimatedModel extends ModelBase {
    public final ModelRenderer head;
    public final ModelRenderer body;
    public final ModelRenderer rightArm;
    public final ModelRenderer leftArm;
    public final ModelRenderer rightLeg;
    public final ModelRenderer leftLeg;
    private final ModelRenderer cape;
    /** Arms held out in front, as zombies hold them. */
    protected boolean armsOut;

    public AnimatedModel(float scale) {
        head = part(0, 0, -4, -8, -4, 8, 8, 8, scale, 0, 0, 0);
        body = part(16, 16, -4, 0, -2, 8, 12, 4, scale, 0, 0, 0);
        rightArm = part(40, 16, -3, -2, -2, 4, 12, 4, scale, -5, 2, 0);
        leftArm = part(40, 16, -1, -2, -2, 4, 12, 4, scale, 5, 2, 0);
        rightLeg = part(0, 16, -2, 0, -2, 4, 12, 4, scale, -1.9F, 12, 0);
        leftLeg = part(0, 16, -2, 0, -2, 4, 12, 4, scale, 1.9F, 12, 0);
        cape = part(0, 0, -5, 0, -1, 10, 16, 1, 0, 0, 0, 0);
        parts = new ModelRenderer[] {head, body, rightArm, leftArm, rightLeg, leftLeg};
    }

    /**
     * Unlike the game's biped, sneaking, riding and a held item leave this pose unchanged.
     */
    @Override
    public void renderWithEntity(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        head.rotateAngleY = (float) Math.toRadians(netHeadYaw);
        head.rotateAngleX = (float) Math.toRadians(headPitch);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        rightArm.rotateAngleX = armsOut ? -1.5F : -swing;
        leftArm.rotateAngleX = armsOut ? -1.5F : swing;
        rightLeg.rotateAngleX = swing * 1.4F;
        leftLeg.rotateAngleX = -swing * 1.4F;
    }

    public void renderCape(float scale) {
        cape.render(scale);
    }
}
