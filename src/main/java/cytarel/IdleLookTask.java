/*
 * Makes the entity sometimes glance in a random horizontal direction; start picks a direction and
 * a duration, and each update counts the duration down while aiming there.
 */
package cytarel;

public class IdleLookTask extends MutexHolder {
	private LivingEntity entity;
	private double cosAngle;
	private double sinAngle;
	private int lookTime;

	public IdleLookTask(LivingEntity entity) {
		this.entity = entity;
		this.setMutexBits(3);
	}

	@Override
	public boolean shouldExecute() {
		// This gives a 2% chance per check.
		if (this.entity.getRandom().nextFloat() < 0.02F) {
			return true;
		}
		return false;
	}

	@Override
	public boolean shouldContinueExecuting() {
		if (lookTime >= 0) {
			return true;
		}

		return false;
	}

	@Override
	public void startExecuting() {
		// The cosine and sine of this angle form a unit offset on X and Z, so the look target lies
		// one block away.
		double d0 = (Math.PI * 2D) * this.entity.getRandom().nextDouble();
		this.cosAngle = Math.cos(d0);
		this.sinAngle = Math.sin(d0);
		// Starts between 20 and 39.
		this.lookTime = 20 + this.entity.getRandom().nextInt(20);
	}

	@Override
	public void updateTask() {
		--this.lookTime;
		this.entity.getLookHelper().setLookPosition(
				this.entity.posX + this.cosAngle, this.entity.posY
						+ this.entity.getEyeHeight(),
				this.entity.posZ + this.sinAngle, 10.0F,
				this.entity.getVerticalFaceSpeed());
	}
}
