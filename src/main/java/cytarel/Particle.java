/*
 * Simulates one particle that drifts with a small velocity, bounces off solid blocks, sinks under
 * a constant gravity step and fades out. Each onUpdate call probes the block one motion step ahead
 * on each axis, flips and damps that axis on contact, then calls move to advance position, apply
 * drag and gravity, and lower alpha. The position vector passed in is stored by reference, so
 * moving the particle also changes the caller's Vec3.
 */
package cytarel;

public class Particle {
    private long creationTime;
    public final Vec3 position;
    private final Vec3 motion;
    public int alpha;

    public Particle(Vec3 position) {
        this.position = position;
        // Random start speed: x and z fall in [-0.0025, 0.0025) and y in [0, 0.0025), so the
        // particle never starts moving downward.
        this.motion = new Vec3( (Math.random() * 0.5 - 0.25) * 0.01,
                Math.random() * 0.25 * 0.01,
                            (Math.random() * 0.5 - 0.25) * 0.01);
        this.creationTime = System.currentTimeMillis();
        this.alpha = 255;
    }

    public Particle(Vec3 position, Vec3 velocity) {
        this.position = position;
        // A velocity of 1.0 on an axis becomes 0.01 per update.
        this.motion = new Vec3(velocity.x * 0.01, velocity.y * 0.01, velocity.z * 0.01);
        this.creationTime = System.currentTimeMillis();
        this.alpha = 255;

    }

    public void onUpdate() {
        // Each axis is checked on its own by probing the block one step ahead along it
        Block bZ = World2.getBlock(this.position.x, this.position.y, this.position.z + this.motion.z);

        // Air, bushes and fluids let the particle pass; any other block reverses z and keeps 80%
        // of its speed.
        if(!(bZ instanceof BlockAir || bZ instanceof BlockBush || bZ instanceof FluidBlock)) {
            this.motion.z *= -0.8;
        }
        Block bY = World2.getBlock(this.position.x, this.position.y + this.motion.y, this.position.z);

        if(!(bY instanceof BlockAir || bY instanceof BlockBush || bY instanceof FluidBlock)) {
            // A vertical hit also applies light horizontal friction and keeps 60% of the vertical
            // speed.
            this.motion.x *= 0.999f;
            this.motion.z *= 0.999f;
            this.motion.y *= -0.6;
        }
        Block bX = World2.getBlock(this.position.x + this.motion.x, this.position.y, this.position.z);

        if(!(bX instanceof BlockAir || bX instanceof BlockBush || bX instanceof FluidBlock)) {
            this.motion.x *= -0.8;
        }

        move();
    }

    public void move() {
        this.position.x += this.motion.x;
        this.position.y += this.motion.y;
        this.position.z += this.motion.z;

        this.motion.x *= 0.999998f;
        this.motion.y -= 1.5e-06;
        this.motion.z *= 0.999998f;

        // Fading starts half a second after creation
        if(this.alpha > 0) {
            if(System.currentTimeMillis() - creationTime > 500) {
                // Raising FPS to at least 100 makes fpsModifier at least 5, so the division never
                // hits zero.
                int maxFps = GameClient.getDebugFPS() > 100 ? GameClient.getDebugFPS() : 100;
                int fpsModifier = (int) (maxFps / 20.0f);
                // At 100 FPS the step is 0.1, and 255 - 0.1 truncates to 254 on the int cast.
                this.alpha = (int) MathHelper.clamp(this.alpha - 0.5f / fpsModifier, 0.0D, 255.0D);
            }

        }
    }

    public long getCreationTime() {
        return creationTime;
    }
    public Vec3 getPosition() {
        return position;
    }
    /**
     * Returns the live vector, so changes made to it alter the particle's motion.
     */
    public Vec3 getMotion() {
        return motion;
    }

    public int getAlpha() {
        return alpha;
    }

}
