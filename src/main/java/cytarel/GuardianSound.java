/*
 * Each tick, while the guardian is not charging and has line of sight, copies its three animation
 * values and derives spike and glow scales from its attack scale; otherwise marks the sound
 * active.
 */
package cytarel;

public class GuardianSound extends MovingSound
{
	private final EntityGuardian guardian;

	public GuardianSound(EntityGuardian guardian){
		super(new ResourceLocation("minecraft:mob.guardian.attack"));
		this.guardian = guardian;
		this.mode = Sound.Mode.NONE;
		this.canUse = true;
		this.attackTime = 0;
	}
	
	@Override
	public void tick() {
		if(!guardian.isCharging && guardian.hasLineOfSight()) {
			firstAnimation = (float) guardian.firstAnimation;
			secondAnimation = (float) guardian.secondAnimation;
			thirdAnimation = (float) guardian.thirdAnimation;
			float f = guardian.getAttackScale(0.0F);
			// An attack scale of 0.5 gives spikeScale 0.25 and glowScale 0.95; at 1.0 both reach
			// 1.0 and 1.2.
			spikeScale = 0.0F + 1.0F * f * f;
			glowScale = 0.7F + 0.5F * f;
		}
		else {
			active = true;
		}
	}
}
