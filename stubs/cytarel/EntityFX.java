package cytarel;

/**
 * Stands in for the host game's particle: it moves by its motion, falls by its gravity, and dies
 * at its maximum age; drawn as a square facing the camera in its colour.
 */
public class EntityFX extends Entity {
    protected static final ResourceLocation PARTICLE_TEXTURE_A = new ResourceLocation("textures/particle/particles.png");
    protected static final ResourceLocation PARTICLE_TEXTURE_B = new ResourceLocation("textures/entity/guardian.png");
    protected static final ResourceLocation PARTICLE_TEXTURE_C = new ResourceLocation("textures/entity/guardian_elder.png");
    protected float red = 1.0F;
    protected float green = 1.0F;
    protected float blue = 1.0F;
    protected float alpha = 1.0F;
    protected float gravity;
    protected float particleScale = 1.0F;
    protected int age;
    protected int maxAge;

    public EntityFX(World2 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this.world = world;
        prevPosX = posX = x;
        prevPosY = posY = y;
        prevPosZ = posZ = z;
        motionX = xSpeed;
        motionY = ySpeed;
        motionZ = zSpeed;
        maxAge = (int) (4.0F / (Math.random() * 0.9F + 0.1F));
    }

    /** 0 to 2 are drawn together from the particle texture; 3 draws itself. */
    public int getFXLayer() {
        return 0;
    }

    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (age++ >= maxAge) {
            setDead();
        }
        motionY -= 0.04 * gravity;
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        motionX *= 0.98;
        motionY *= 0.98;
        motionZ *= 0.98;
    }

    /** The rotations are the camera's: x and z of its right, then of its up (CameraVectors). */
    public void renderParticle(WorldRenderer worldRenderer, Entity viewer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float size = 0.1F * particleScale;
        double x = prevPosX + (posX - prevPosX) * partialTicks - viewer.posX;
        double y = prevPosY + (posY - prevPosY) * partialTicks - viewer.posY;
        double z = prevPosZ + (posZ - prevPosZ) * partialTicks - viewer.posZ;
        float[] corners = {-1, -1, -1, 1, 1, 1, 1, -1};
        for (int i = 0; i < 8; i += 2) {
            float a = corners[i] * size;
            float b = corners[i + 1] * size;
            worldRenderer.pos(x + rotationX * a + rotationXY * b, y + rotationZ * b, z + rotationYZ * a + rotationXZ * b)
                .tex(i < 4 ? 0 : 1, i == 2 || i == 4 ? 0 : 1).color(red, green, blue, alpha).endVertex();
        }
    }
}
