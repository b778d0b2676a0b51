/*
 * Derives sound parameters from a minecart on each update: off rails it copies the cart's motion
 * and scales speed and drag from the horizontal direction magnitude.
 */
package cytarel;

public class MinecartSound extends MovingSound
{
	private final Minecart minecart;
	private float speed = 0.0f;

	public MinecartSound(Minecart minecartIn)
	{
		super(new ResourceLocation("minecraft:minecart.base"));

		this.minecart = minecartIn;
		this.initialized = true;
		this.ticks = 0;
	}

	@Override
	public void update()
	{
		// On rails only the flag is set, and motion, speed and drag keep their last values.
		if (this.minecart.isOnRails) this.onRails = true;
		else
		{
			this.motionX = (float)this.minecart.motionX;
			this.motionY = (float)this.minecart.motionY;
			this.motionZ = (float)this.minecart.motionZ;

			// horizontal magnitude of the minecart's direction vector
			float directionalVelocity = MathHelper.sqrt(
					this.minecart.directionX * this.minecart.directionX +
					this.minecart.directionZ * this.minecart.directionZ
			);

			if (directionalVelocity >= 0.01)
			{
				// Speed climbs 0.0025 per moving update, so it reaches 1.0 after 400 updates.
				this.speed = MathHelper.clamp(this.speed + 0.0025f, 0.0f, 1.0f);
				// Drag tops out at 0.5 × 0.7 = 0.35.
				this.drag = 0.0f + MathHelper.clamp(directionalVelocity, 0.0f, 0.5f) * 0.7f;
			}
			else
			{
				this.speed = 0.0f;
				this.drag = 0.0f;
			}
		}
	}
}
