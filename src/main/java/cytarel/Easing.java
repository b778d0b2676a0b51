package cytarel;

/**
 * Moves a value a part of the way to its target on each call.
 */
public final class Easing {
    private Easing() {
    }

    /**
     * Moves current by factor of its distance to target, by at least minStep (never past the
     * target) and, when maxStep is above 0, by at most maxStep.
     */
    public static float ease(float current, float target, float factor, int minStep, int maxStep) {
        float distance = target - current;
        // With current 0, target 10, factor 0.1 and minStep 2, the step is max(1, 2) = 2. Capping
        // minStep at the distance keeps it from passing the target.
        float step = Math.max(Math.abs(distance * factor), Math.min(minStep, Math.abs(distance)));
        // A maxStep of 0 or less means there is no upper bound.
        if (maxStep > 0) {
            step = Math.min(step, maxStep);
        }
        // At the target the distance is 0, so the step is 0 and current comes back unchanged.
        return current + Math.copySign(step, distance);
    }

    /** Moves current by factor of its distance to target. */
    public static double animate(double current, double target, double factor) {
        // A factor of 1 lands on the target and 0.5 halves the gap; nothing clamps the factor.
        return current + (target - current) * factor;
    }
}
