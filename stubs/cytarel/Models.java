/*
 * Each model builds its boxes once, in an initializer or constructor, and stores them in the
 * inherited parts array, which ModelBase's render draws in order. The order of that array matters
 * because renderWithEntity overrides reach back into it by index, as the bat's wings at indexes 2
 * and 3 do. The models built on AnimatedModel pass a growth scale to it and reuse its named limbs.
 */
package cytarel;

/**
 * Stand-ins for the host game's mob models, each a few boxes in the mob's shape: the bat (its
 * wings beat while it flies), the enderman (a biped that holds its arms out while carrying and
 * lifts its head while attacking), the endermite, the horse, the armour stand and its armour,
 * the zombie (arms out), the creeper (grown by a scale for its charge), the cow and the snow
 * golem.
 */
class ModelBat extends ModelBase {
    {
        textureHeight = 64;
        parts = new ModelRenderer[] {part(0, 0, -3, -3, -3, 6, 6, 6, 0, 0, 0, 0), part(0, 16, -3, 4, -3, 6, 12, 6, 0, 0, 0, 0),
            part(42, 0, -12, 1, 1.5F, 10, 16, 1, 0, 0, 0, 0), part(42, 0, 2, 1, 1.5F, 10, 16, 1, 0, 0, 0, 0)};
    }

    @Override
    public void renderWithEntity(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        parts[2].rotateAngleY = ((BatEntity) entity).isHanging() ? 0 : (float) Math.cos(ageInTicks * 1.3F) * 0.8F;
        parts[3].rotateAngleY = -parts[2].rotateAngleY;
    }
}

class ModelEnderman extends AnimatedModel {
    public boolean isCarrying;
    public boolean isAttacking;

    ModelEnderman(float scale) {
        super(scale);
    }

    @Override
    public void renderWithEntity(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.renderWithEntity(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (isCarrying) {
            rightArm.rotateAngleX = leftArm.rotateAngleX = -0.5F;
        }
        head.rotationPointY = isAttacking ? -5 : 0;
    }
}

class ModelEndermite extends ModelBase {
    {
        parts = new ModelRenderer[] {part(0, 0, -2, 20, -5, 4, 3, 2, 0, 0, 0, 0), part(0, 5, -3, 19, -3, 6, 4, 5, 0, 0, 0, 0),
            part(0, 14, -1.5F, 21, 2, 3, 3, 1, 0, 0, 0, 0), part(0, 18, -0.5F, 22, 3, 1, 2, 1, 0, 0, 0, 0)};
    }
}

class HorseModel extends ModelBase {
    {
        textureWidth = textureHeight = 128;
        parts = new ModelRenderer[] {part(0, 34, -5, -8, -19, 10, 10, 24, 0, 0, 11, 9), part(0, 12, -2, -16, -5, 4, 14, 8, 0, 0, 4, -10),
            part(0, 0, -2.5F, -20, -12, 5, 5, 7, 0, 0, 4, -10), part(78, 29, -2, 0, -2, 4, 11, 4, 0, 4, 13, 11), part(78, 29, -2, 0, -2, 4, 11, 4, 0, -4, 13, 11),
            part(44, 29, -2, 0, -2, 4, 11, 4, 0, 4, 13, -8), part(44, 29, -2, 0, -2, 4, 11, 4, 0, -4, 13, -8)};
    }
}

class ArmorStandModel extends AnimatedModel {
    ArmorStandModel(float scale) {
        super(scale);
    }
}

class ModelArmorStand extends ArmorStandModel {
    ModelArmorStand() {
        super(0.0F);
        parts = new ModelRenderer[] {head, body, rightArm, leftArm, rightLeg, leftLeg, part(0, 0, -6, 11, -6, 12, 1, 12, 0, 0, 12, 0)};
    }
}

class QuadrupedModel extends AnimatedModel {
    QuadrupedModel(float scale, boolean armsOut) {
        super(scale);
        this.armsOut = armsOut;
    }
}

class ArmorModel extends ModelBase {
    ArmorModel(float scale) {
        parts = new ModelRenderer[] {part(0, 0, -4, -8, -4, 8, 8, 8, scale, 0, 6, 0), part(16, 16, -4, 0, -2, 8, 12, 4, scale, 0, 6, 0),
            part(0, 16, -2, 0, -2, 4, 6, 4, scale, -2, 18, 4), part(0, 16, -2, 0, -2, 4, 6, 4, scale, 2, 18, 4),
            part(0, 16, -2, 0, -2, 4, 6, 4, scale, -2, 18, -4), part(0, 16, -2, 0, -2, 4, 6, 4, scale, 2, 18, -4)};
    }
}

class ModelCow extends ModelBase {
    {
        parts = new ModelRenderer[] {part(0, 0, -4, -4, -6, 8, 8, 6, 0, 0, 4, -8), part(18, 4, -6, -10, -7, 12, 18, 10, 0, 0, 5, 2),
            part(0, 16, -2, 0, -2, 4, 12, 4, 0, -4, 12, 7), part(0, 16, -2, 0, -2, 4, 12, 4, 0, 4, 12, 7),
            part(0, 16, -2, 0, -2, 4, 12, 4, 0, -4, 12, -6), part(0, 16, -2, 0, -2, 4, 12, 4, 0, 4, 12, -6)};
        parts[1].rotateAngleX = (float) Math.PI / 2;
    }
}

class ModelSnowman extends ModelBase {
    public final ModelRenderer head;

    {
        textureHeight = 64;
        head = part(0, 0, -4, -8, -4, 8, 8, 8, -0.5F, 0, 4, 0);
        parts = new ModelRenderer[] {head, part(0, 16, -5, -10, -5, 10, 10, 10, -0.5F, 0, 13, 0), part(0, 36, -6, -12, -6, 12, 12, 12, -0.5F, 0, 24, 0)};
    }
}
