/*
 * Shows a short-lived particle that renders a guardian model in front of the viewing entity,
 * sweeping its pitch and fading its alpha in and out over a 30-age lifetime. The factory ignores
 * speed and extra arguments. onUpdate creates the guardian on the first update, and renderParticle
 * draws only once it exists.
 */
package cytarel;

import org.lwjgl.opengl.GL11;

public class MobAppearanceParticle extends EntityFX {
	private EntityLivingBase guardianEntity;

	protected MobAppearanceParticle(final World2 worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn) {
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
		this.red = this.green = this.blue = 1.0F;
		// Zero motion and gravity keep the particle fixed where it was spawned.
		this.motionX = this.motionY = this.motionZ = 0.0D;
		this.gravity = 0.0F;
		this.maxAge = 30;
	}

	@Override
	public int getFXLayer() {
		return 3;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		// Lazily create the guardian that is drawn by this particle
		if(this.guardianEntity == null) {
			final EntityGuardian guardian = new EntityGuardian(this.world);
			guardian.initialize();
			this.guardianEntity = guardian;
		}
	}

	@Override
	public void renderParticle(final WorldRenderer worldRendererIn, final Entity entityIn, final float partialTicks, final float rotationX, final float rotationZ, final float rotationYZ, final float rotationXY,
	                           final float rotationXZ) {
		// Before the first onUpdate call there is no guardian, so nothing is drawn.
		if(this.guardianEntity != null) {
			final RenderManager renderManager = GameClient.getInstance().getRenderManager();
			renderManager.bindParticleTextures(PARTICLE_TEXTURE_A, PARTICLE_TEXTURE_B, PARTICLE_TEXTURE_C);
			final float size = 0.42553192F;
			// Lifetime fraction, for example age 15 with partialTicks 0 gives 0.5.
			final float progress = (this.age + partialTicks) / this.maxAge;
			GlState.setBlendEnabled(true);
			GlState.pushMatrix();
			GlState.disableLighting();
			GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			final float brightness = 240.0F;
			OpenGlHelper.setLightmapCoords(OpenGlHelper.lightmapTexUnit, brightness, brightness);
			GlState.enableLightmap();
			// Alpha follows a sine arch: 0.05 at progress 0 and 1, peaking at 0.55 at progress
			// 0.5.
			final float scaleOffset = 0.05F + 0.5F * MathHelper.sin(progress * (float)Math.PI);
			GlState.color(1.0F, 1.0F, 1.0F, scaleOffset);
			GlState.translate(0.0F, 1.8F, 0.0F);
			GlState.rotate(180.0F - entityIn.rotationYaw, 0.0F, 1.0F, 0.0F);
			// The pitch sweeps from 60 to -90 degrees across the lifetime, offset by the viewer's
			// pitch.
			GlState.rotate(60.0F - 150.0F * progress - entityIn.rotationPitch, 1.0F, 0.0F, 0.0F);
			GlState.translate(0.0F, -0.4F, -1.5F);
			GlState.scale(size, size, size);
			// Resetting pose fields before every draw keeps the model in a still, forward-facing
			// pose.
			this.guardianEntity.limbSwing = 0.0F;
			this.guardianEntity.limbSwingAmount = 0.0F;
			this.guardianEntity.renderYawOffset = 0.0F;
			this.guardianEntity.rotationYawHead = 0.0F;
			renderManager.renderEntity(this.guardianEntity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
			GlState.popMatrix();
			GlState.disableLighting();
		}
	}

	public static class Factory implements ParticleFactory {
		@Override
		public EntityFX createParticle(final int particleID, final World2 worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn, final double xSpeedIn, final double ySpeedIn, final double zSpeedIn,
		                               final int... extraArgs) {
			return new MobAppearanceParticle(worldIn, xCoordIn, yCoordIn, zCoordIn);
		}
	}
}
