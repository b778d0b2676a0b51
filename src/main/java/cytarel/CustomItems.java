package cytarel;

import java.io.IOException;

/**
 * Custom item textures from the resource packs, used while Config.isCustomItems() is on: a piece
 * of armour is drawn with the pack's cit/armor/MATERIAL_layer_N[_TYPE].png where a pack has it.
 * The packs give no glint effects of their own, so the game's glint is drawn.
 */
public class CustomItems {
    /**
     * The stack must hold an ArmorItem, or the cast fails. With layer 1 and type null, the path is
     * cit/armor/MATERIAL_layer_1.png.
     */
    public static boolean bindCustomArmorTexture(ItemStack stack, int layer, String type) {
        GameClient mc = GameClient.getInstance();
        ResourceLocation location = new ResourceLocation("cit/armor/" + ((ArmorItem) stack.getItem()).getArmorMaterial().getName() + "_layer_" + layer
            + (type == null ? "" : "_" + type) + ".png");
        try {
            // This only probes for the file. IOException means no pack has it, and the false
            // return leaves the bound texture unchanged.
            mc.getResourceManager().getResource(location);
        } catch (IOException e) {
            return false;
        }
        mc.getTextureManager().bindTexture(location);
        return true;
    }

    public static boolean renderCustomArmorEffect(EntityLivingBase entity, ItemStack stack, ModelBase model, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Always false, so no custom effect is ever drawn.
        return false;
    }

    public static boolean isUseGlint() {
        return true;
    }
}
