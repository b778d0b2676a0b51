package cytarel;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's first-person item renderer: the held item as a box at the lower
 * right, rising after it is equipped, swung with the arm and held up while blocking (without the
 * swing, as the game shows it). The mod's Animations module moves and scales it by its static
 * values (neutral while it is off) and, while it is on, poses the blocking item by its block
 * mode: "1.7" swings while blocking, "Custom" is moved by X, Y and Z and turned by Angle.
 */
public class ItemRenderer {
    private float equippedProgress = 1, prevEquippedProgress = 1;

    public void resetEquippedProgress2() {
        equippedProgress = prevEquippedProgress = 0;
    }

    void updateEquippedItem() {
        prevEquippedProgress = equippedProgress;
        // Draws a plain box in the item's colour, where the host game draws the item's model or
        // texture.
        equippedProgress = Math.min(1, equippedProgress + 0.4F);
    }

    void renderItemInFirstPerson(EntityPlayer player, float partialTicks) {
        ItemStack stack = player.getHeldItem();
        if (stack == null) {
            return;
        }
        AnimationsModule animations = (AnimationsModule) ModuleManager.INSTANCE.getModule("Animations");
        boolean on = animations != null && animations.isEnabled();
        boolean blocking = on ? AnimationsModule.isBlocking() : player.isUsingItem() && stack.getItem() instanceof ItemSword;
        float swing = player.getSwingProgress(partialTicks);
        float equip = prevEquippedProgress + (equippedProgress - prevEquippedProgress) * partialTicks;
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glTranslated(0.56 + AnimationsModule.offsetX, -0.52 - (1 - equip) * 0.6 + AnimationsModule.offsetY, -0.72 + AnimationsModule.offsetZ);
        if (blocking && on && animations.blockMode.getValue().equals("Custom")) {
            GL11.glTranslated(animations.x.getValue(), animations.y.getValue(), animations.z.getValue());
            GL11.glRotated(animations.angle.getValue(), 1, 0, 0);
        } else if (blocking) {
            GL11.glRotatef(30, 0, 1, 0);
            GL11.glRotatef(-80, 1, 0, 0);
            GL11.glRotatef(60, 0, 1, 0);
            swing = on && animations.blockMode.getValue().equals("1.7") ? swing : 0;
        }
        GL11.glRotated(-Math.sin(Math.sqrt(swing) * Math.PI) * 80, 1, 0, 0);
        GL11.glScaled(0.2 * AnimationsModule.itemScale, 0.2 * AnimationsModule.itemScale, (stack.getItem() instanceof ItemSword ? 0.8 : 0.2) * AnimationsModule.itemScale);
        EntityRenderer.drawBox(new AxisAlignedBB(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5), stack.getItem().color, 1, GL11.GL_QUADS, 0);
        GL11.glPopMatrix();
    }
}
