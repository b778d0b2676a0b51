/*
 * Takes in raw velocity and releases it over several updates, each step capped by a half-rate
 * smoothed value.
 */
package cytarel;

public class Velocity {
	private float pending;
	private float applied;
	private float smoothed;

	public float update(float rawVel, float currentAP) {
		pending += rawVel;

		float maxVelocity = (pending - applied) * currentAP;

		// For example, after reset, update(4, 1) leaves a remainder of 4 and smoothed becomes 2.
		// The step is capped at 2, so applied becomes 2.
		smoothed += (maxVelocity - smoothed) * 0.5F;

		// never step further than the smoothed value in the same direction
		if (maxVelocity > 0F && maxVelocity > smoothed || maxVelocity < 0F && maxVelocity < smoothed) {
			maxVelocity = smoothed;
		}

		applied += maxVelocity;

		return maxVelocity;
	}

	public void reset() {
		this.applied = this.pending = this.smoothed = 0F;
	}
}
