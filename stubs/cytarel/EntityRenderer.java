package cytarel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lwjgl.opengl.GL11;

/**
 * Stands in for the host game's entity renderer, effect renderer and first-person hand. Each frame,
 * after the render chunks have drawn the blocks, it draws the other entities (those the render
 * manager has a renderer for by it; items and other living ones as boxes lit as the lightmap lights
 * their place: sky light from above, full while FullBright is on; players in their skin's colour,
 * red while hurt) with their fire and name tags, the particles and the items flying to the player
 * who picked them up, the world border, the outline of the block looked at, and the held item
 * (in first person).
 * What the NoRender module switches off, and the names StreamerMode hides, are left out where
 * they are drawn. Over it goes the game's HUD: the hotbar and the player's health.
 */
public class EntityRenderer {
    private static final float[] SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};
    private final GameClient mc;
    public final ItemRenderer itemRenderer = new ItemRenderer();
    /** x, y, z and the ticks left. */
    private final List<double[]> particles = new ArrayList<>();
    /** x, y, z where the item lay, its age in ticks and its colour. */
    private final List<double[]> pickups = new ArrayList<>();
    private final Random random = new Random();

    public EntityRenderer(GameClient mc) {
        this.mc = mc;
    }

    public void spawnParticles(double x, double y, double z, int count) {
        for (int i = 0; i < count; i++) {
            particles.add(new double[] {x + random.nextGaussian() * 0.4, y + random.nextDouble() * 0.3, z + random.nextGaussian() * 0.4, 20 + random.nextInt(20)});
        }
    }

    public void addPickup(EntityItem item) {
        pickups.add(new double[] {item.posX, item.posY, item.posZ, 0, item.stack.getItem().color});
    }

    /** One tick: particles age, a picked-up item flies for three ticks, the held item rises. */
    public void updateEffects() {
        particles.removeIf(particle -> --particle[3] <= 0);
        pickups.removeIf(pickup -> ++pickup[3] >= 3);
        itemRenderer.updateEquippedItem();
    }

    public void renderWorld(float partialTicks) {
        EntityPlayer player = mc.player;
        World2 world = mc.world;
        if (player == null || world == null) {
            return;
        }
        RenderManager view = mc.getRenderManager();
        view.renderPosX = view.viewerPosX = player.lastTickPosX + (player.posX - player.lastTickPosX) * partialTicks;
        view.renderPosY = view.viewerPosY = player.lastTickPosY + (player.posY - player.lastTickPosY) * partialTicks;
        view.renderPosZ = view.viewerPosZ = player.lastTickPosZ + (player.posZ - player.lastTickPosZ) * partialTicks;
        view.playerViewX = player.rotationPitch;
        view.playerViewY = player.rotationYaw;
        double yaw = Math.toRadians(player.rotationYaw), pitch = Math.toRadians(player.rotationPitch);
        Vec3 eyes = new Vec3(player.posX, player.posY + player.getEyeHeight(), player.posZ);
        // This traces blocks only, always out to 4.5, while the game also hits entities and
        // reaches 5 in creative.
        mc.objectMouseOver = world.rayTraceBlocks(eyes, eyes.add(-Math.sin(yaw) * Math.cos(pitch) * 4.5, -Math.sin(pitch) * 4.5, Math.cos(yaw) * Math.cos(pitch) * 4.5), false, false, false);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        for (Entity entity : world.loadedEntityList) {
            if (entity == player && mc.gameSettings.thirdPersonView == 0) {
                continue;
            }
            double x = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks - view.renderPosX;
            double y = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks - view.renderPosY;
            double z = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks - view.renderPosZ;
            AxisAlignedBB box = entity.getEntityBoundingBox().offset(x - entity.posX, y - entity.posY, z - entity.posZ);
            boolean asBox = entity instanceof EntityItem || entity instanceof LivingEntity && (!view.hasRenderer(entity) || entity instanceof EntityPlayer && NoRender.playerSkinOn);
            if (asBox) {
                int color = entity instanceof EntityItem ? ((EntityItem) entity).stack.getItem().color : entity instanceof EntityPlayer ? (NoRender.playerSkinOn ? 0xFFC0C0C0 : entity.getName().hashCode()) : 0xFF40A040;
                drawBox(box, entity instanceof LivingEntity && ((LivingEntity) entity).hurtTime > 0 ? 0xFFFF4040 : color, brightness(new BlockPos(entity.posX, entity.posY, entity.posZ)), GL11.GL_QUADS, 0);
            } else {
                view.renderEntityLit(entity, player, x, y, z, partialTicks);
            }
            if (entity.isBurning() && !NoRender.entityOnFireOn) {
                drawBox(box.expand(0.1, 0.1, 0.1), 0xFFFF8000, 1, GL11.GL_LINE_LOOP, 0);
            }
            // A renderer draws its entity's name tag itself.
            if (entity instanceof EntityPlayer && asBox && !(StreamerMode.enabled && StreamerMode.hiddenNames.contains(entity.getName()))) {
                BlockBreakRenderer.renderNameTag(view, entity.getName(), x, y + entity.height + 0.5, z);
            }
        }
        if (!NoRender.particlesOn) {
            GL11.glPointSize(4);
            GL11.glColor3f(0.45F, 0.4F, 0.35F);
            GL11.glBegin(GL11.GL_POINTS);
            for (double[] particle : particles) {
                GL11.glVertex3d(particle[0] - view.renderPosX, particle[1] - view.renderPosY, particle[2] - view.renderPosZ);
            }
            GL11.glEnd();
        }
        for (double[] pickup : NoRender.collectOn ? new ArrayList<double[]>() : pickups) {
            double f = (pickup[3] + partialTicks) / 3;
            double x = pickup[0] + (view.renderPosX - pickup[0]) * f - view.renderPosX;
            double y = pickup[1] + (view.renderPosY + 0.8 - pickup[1]) * f - view.renderPosY;
            double z = pickup[2] + (view.renderPosZ - pickup[2]) * f - view.renderPosZ;
            drawBox(new AxisAlignedBB(x - 0.125, y, z - 0.125, x + 0.125, y + 0.25, z + 0.125), (int) pickup[4], 1, GL11.GL_QUADS, 0);
        }
        if (!NoRender.worldborderOn) {
            double radius = world.borderSize / 2;
            GlStateManager.enableBlend();
            GL11.glDepthMask(false);
            drawBox(new AxisAlignedBB(-radius, 0, -radius, radius, 256, radius).offset(-view.renderPosX, -view.renderPosY, -view.renderPosZ), 0x503080FF, 1, GL11.GL_QUADS, 2);
            GL11.glDepthMask(true);
            GlStateManager.disableBlend();
        }
        if (mc.objectMouseOver != null && !NoRender.outlineOn) {
            BlockPos pos = mc.objectMouseOver.getBlockPos();
            GL11.glLineWidth(2);
            drawBox(new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).expand(0.002, 0.002, 0.002).offset(-view.renderPosX, -view.renderPosY, -view.renderPosZ), 0xFF000000, 1, GL11.GL_LINE_LOOP, 0);
        }
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        if (mc.gameSettings.thirdPersonView == 0) {
            itemRenderer.renderItemInFirstPerson(player, partialTicks);
        }
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glColor4f(1, 1, 1, 1);
    }

    /** The hotbar (items by colour and count, the selected slot white) and the health above it. */
    public void renderGameOverlay() {
        if (mc.player == null) {
            return;
        }
        ViewportState view = new ViewportState(mc);
        int left = view.scaledWidth / 2 - 91, top = view.scaledHeight - 22;
        for (int slot = 0; slot < 9; slot++) {
            ItemStack stack = mc.player.inventory.getStackInSlot(slot);
            fill(left + slot * 20, top, left + slot * 20 + 22, top + 22, slot == mc.player.inventory.currentItem ? 0xFFFFFFFF : 0x80000000);
            if (stack != null) {
                fill(left + slot * 20 + 5, top + 5, left + slot * 20 + 17, top + 17, stack.getItem().color);
                mc.fontRenderer.drawString(String.valueOf(stack.stackSize), left + slot * 20 + 12, top + 12, -1, true);
            }
        }
        // Health is drawn as text here, while the game draws hearts and a food bar.
        mc.fontRenderer.drawString("Health " + mc.player.getHealth() + (mc.player.absorption > 0 ? " +" + mc.player.absorption : ""), left, top - 12, 0xFFFF5555, true);
    }

    private static void fill(double left, double top, double right, double bottom, int color) {
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        GL11.glRecti((int) left, (int) top, (int) right, (int) bottom);
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    /** The faces of the box from the given one on (2 leaves out the bottom and top), each shaded by its side, untextured. */
    static void drawBox(AxisAlignedBB box, int color, float light, int mode, int fromFace) {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        double[] corners = {box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ};
        for (int face = fromFace; face < 6; face++) {
            float shade = light * (mode == GL11.GL_QUADS ? SHADE[face] : 1);
            GL11.glColor4f((color >> 16 & 255) / 255F * shade, (color >> 8 & 255) / 255F * shade, (color & 255) / 255F * shade, (color >>> 24) / 255F);
            GL11.glBegin(mode);
            for (int i = 0; i < 12; i += 3) {
                GL11.glVertex3d(corners[RenderChunk.CORNERS[face][i] * 3], corners[RenderChunk.CORNERS[face][i + 1] * 3 + 1], corners[RenderChunk.CORNERS[face][i + 2] * 3 + 2]);
            }
            GL11.glEnd();
        }
        GL11.glPopAttrib();
    }

    /** The lightmap's brightness where the sky (15) or nothing (0) lights the block, as the game's table gives it. */
    private float brightness(BlockPos air) {
        if (GameClient.isFullyLit()) {
            return 1.0F;
        }
        float dark = air.getY() >= mc.world.getHeight(air).getY() ? 0 : 1;
        // Only full sky light or none here, while the game also counts block light and the levels
        // in between.
        return (1 - dark) / (dark * 3 + 1) * 0.95F + 0.05F;
    }
}
