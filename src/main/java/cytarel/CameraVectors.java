/*
 * Works out where the camera sits and which way it faces for the current frame, keeping the
 * results in static fields that every method shares. update reads the current modelview,
 * projection and viewport, stores the unprojected camera offset as origin, and caches yaw and
 * pitch trig factors from the player. Call update each frame before the getters,
 * interpolatePosition or getBlockInView; before the first call, origin is the zero vector and the
 * factors are 0.
 */
package cytarel;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class CameraVectors {

    private static final IntBuffer viewportBuffer = BufferFactory.createIntBuffer(16);
    private static final FloatBuffer modelviewBuffer = BufferFactory.createFloatBuffer(16);
    private static final FloatBuffer projectionBuffer = BufferFactory.createFloatBuffer(16);
    private static final FloatBuffer objectPos = BufferFactory.createFloatBuffer(3);
    private static Vec3 origin = new Vec3(0.0D, 0.0D, 0.0D);
    private static float cosYaw;
    private static float cosPitch;
    private static float sinYaw;
    private static float negSinYawSinPitch;
    private static float cosYawSinPitch;

    public static void update(EntityPlayer entityplayerIn, boolean reversed) {
        GlStateManager.getFloat(GL11.GL_MODELVIEW_MATRIX, modelviewBuffer);
        GlStateManager.getFloat(GL11.GL_PROJECTION_MATRIX, projectionBuffer);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewportBuffer);
        // The viewport values are ints, so each sum is halved with integer division before it
        // becomes a float; x=0 and width=1365 give 682, not 682.5.
        float f  = (viewportBuffer.get(0) + viewportBuffer.get(2)) / 2;
        float f1 = (viewportBuffer.get(1) + viewportBuffer.get(3)) / 2;
        // Unproject the viewport centre to get the camera offset in world space
        GLU.gluUnProject(f, f1, 0.0F, modelviewBuffer, projectionBuffer, viewportBuffer, objectPos);
        // Replaced on each update, so callers holding an earlier origin keep the older offset.
        origin = new Vec3(objectPos.get(0), objectPos.get(1), objectPos.get(2));
        // When reversed, each factor below is multiplied by 1 - 2 = -1; otherwise by 1.
        int i = reversed ? 1 : 0;
        float f2 = entityplayerIn.rotationPitch;
        float f3 = entityplayerIn.rotationYaw;
        cosYaw = MathHelper.cos(f3 * 3.1415927F / 180.0F) * (1 - i * 2);
        sinYaw = MathHelper.sin(f3 * 3.1415927F / 180.0F) * (1 - i * 2);
        negSinYawSinPitch = -sinYaw * MathHelper.sin(f2 * 3.1415927F / 180.0F) * (1 - i * 2);
        cosYawSinPitch = cosYaw * MathHelper.sin(f2 * 3.1415927F / 180.0F) * (1 - i * 2);
        // Not multiplied by the reversed sign, unlike the other factors.
        cosPitch = MathHelper.cos(f2 * 3.1415927F / 180.0F);
    }

    public static Vec3 interpolatePosition(Entity entity, double partialTicks) {
        // Blends the previous and current tick positions, e.g. prevPosX 10, posX 12, partialTicks
        // 0.25 gives 10.5.
        double d0 = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
        double d1 = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
        double d2 = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
        // Shifts the entity position by the camera offset from the last update.
        double d3 = d0 + origin.x;
        double d4 = d1 + origin.y;
        double d5 = d2 + origin.z;
        return new Vec3(d3, d4, d5);
    }

    public static Block getBlockInView(World2 worldIn, Entity entity, float partialTicks) {
        Vec3 vec3 = interpolatePosition(entity, partialTicks);
        BlockPos blockpos = new BlockPos(vec3);
        BlockState iblockstate = worldIn.getBlockState(blockpos);
        Block block = iblockstate.getBlock();

        // In a liquid, the block above is returned once the view point reaches the surface height
        // computed here.
        if (block.getMaterial().isLiquid()) {
            float f = 0.0F;
            if (iblockstate.getBlock() instanceof FluidBlock)
                f = FluidBlock.getFluidHeight(iblockstate.get(FluidBlock.LEVEL).intValue()) - 0.11111111F;
            // With FluidBlock level height h at y=64, the surface is at 65 - (h - 0.11111111).
            float f1 = blockpos.getY() + 1 - f;

            if (vec3.y >= f1)
                block = worldIn.getBlockState(blockpos.up()).getBlock();
        }
        return block;
    }

    public static Vec3 getOrigin() {
        return origin;
    }

    public static float getCosYaw() {
        return cosYaw;
    }

    public static float getCosPitch() {
        return cosPitch;
    }

    public static float getSinYaw() {
        return sinYaw;
    }

    public static float getNegSinYawSinPitch() {
        return negSinYawSinPitch;
    }

    public static float getCosYawSinPitch() {
        return cosYawSinPitch;
    }
}
