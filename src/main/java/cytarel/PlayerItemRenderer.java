package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * A player's cosmetic items, as its configuration gives them: each drawn on a part of the
 * player's model (head, body, rightArm, leftArm, rightLeg, leftLeg), following its turns, as
 * boxes of one colour. A configuration without items (not downloaded yet, or not there) draws
 * nothing.
 */
public class PlayerItemRenderer {
    private final List<String> parts = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final List<ModelRenderer> models = new ArrayList<>();

    public void addItem(String part, int color, ModelRenderer boxes) {
        parts.add(part);
        colors.add(color);
        models.add(boxes);
    }

    public int getItemCount() {
        return models.size();
    }

    public void renderPlayerItems(AnimatedModel model, EntityPlayer player, float partialTicks, float scale) {
        GlStateManager.disableTexture2D();
        for (int i = 0; i < models.size(); i++) {
            String part = parts.get(i);
            GlStateManager.pushMatrix();
            (part.equals("body") ? model.body : part.equals("rightArm") ? model.rightArm : part.equals("leftArm") ? model.leftArm
                : part.equals("rightLeg") ? model.rightLeg : part.equals("leftLeg") ? model.leftLeg : model.head).postRender(scale);
            int color = colors.get(i);
            GlStateManager.color((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
            models.get(i).render(scale);
            GlStateManager.popMatrix();
        }
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.enableTexture2D();
    }
}
