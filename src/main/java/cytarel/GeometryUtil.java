package cytarel;

import java.security.SecureRandom;

public final class GeometryUtil {
    public static final SecureRandom RANDOM = new SecureRandom();

    public static double distance(final float x, final float y, final float x2, final float y2) {
        // The squares are computed in float before being widened to double for the root.
        return Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2));
    }

    /**
     * Generates a random number between {@param min} and {@param max}.
     *
     * @param min The minimum bound.
     * @param max The maximum bound.
     * @return A random number between {@param min} and {@param max}.
     */
    public static double randomBetween(final double min,
                                       final double max) {
        // nextDouble lies in [0, 1), so the result lies in [min, max); with min 2 and max 4 a draw
        // of 0.5 gives 3.
        return min + (RANDOM.nextDouble() * (max - min));
    }


    /**
     * @see GeometryUtil#interpolate(double, double, double, int, int)
     */
    public static double interpolate(final double start,
                                     final double end,
                                     final double t) {
        // When start is greater than end this uses quadratic mode 1, otherwise linear mode 0. The
        // result is cast to float and rounded to steps of 0.001, so 0 to 10 at 0.5 gives 5.0.
        return round((float) ((start > end) ? interpolateMode(start, end, t, 1) : interpolateMode(start, end, t, 0)), 0.001F);
    }

    /**
     * Interpolate between {@param start} and {@param end} by {@param t} using the interpolation method
     * either {@param mode} or {@param altMode}.
     * <p>
     * If {@param start} is greater than {@param end}, use {@param mode}, else use {@param altMode}.
     *
     * @param start   The starting point of the interpolation.
     * @param end     The ending point of the interpolation.
     * @param t       The interpolation coefficient.
     * @param mode    The interpolation mode to use if {@code start > end}.
     * @param altMode The interpolation mode to use if {@code start <= end}.
     * @return The result of the interpolation followed by a rounding operation.
     */
    public static double interpolate(final double start,
                                     final double end,
                                     final double t,
                                     final int mode,
                                     final int altMode) {
        // A mode other than 0 or 1 makes interpolateMode return 0, so the result is 0.
        return round((float) ((start > end) ? interpolateMode(start, end, t, mode) : interpolateMode(start, end, t, altMode)), 0.001F);
    }

    // interpolation by float
    /**
     * @see GeometryUtil#interpolate(float, float, float, int, int)
     */
    public static float interpolate(final float start,
                                    final float end,
                                    final float t) {
        return (float) round((start > end) ? interpolateMode(start, end, t, 1) : interpolateMode(start, end, t, 0), 0.001F);
    }

    /**
     * Interpolate between {@param start} and {@param end} by {@param t} using the interpolation method
     * either {@param mode} or {@param altMode}.
     * <p>
     * If {@param start} is greater than {@param end}, use {@param mode}, else use {@param altMode}.
     *
     * @param start   The starting point of the interpolation.
     * @param end     The ending point of the interpolation.
     * @param t       The interpolation coefficient.
     * @param mode    The interpolation mode to use if {@code start > end}.
     * @param altMode The interpolation mode to use if {@code start <= end}.
     * @return The result of the interpolation followed by a rounding operation.
     */
    public static float interpolate(final float start,
                                    final float end,
                                    final float t,
                                    final int mode,
                                    final int altMode) {
        return (float) round((start > end) ? interpolateMode(start, end, t, mode) : interpolateMode(start, end, t, altMode), 0.001F);
    }

    public static float closestYaw(final float targetYaw, final float yaw) {
        // If wrapping 370 gives 10, a target of 20 returns 370 + 10 = 380, so the target keeps the
        // full turns already held in yaw; the delta is wrapped too, so yaw 190 and target 170 give 170.
        final float wrappedYaw = MathHelper.wrapAngleTo180(yaw);
        final float deltaYaw = MathHelper.wrapAngleTo180(targetYaw - wrappedYaw);
        return yaw + deltaYaw;
    }

    /**
     * Adds or subtracts 360 if angle - reference is at least 180 or below -180.
     *
     * @param angle the angle to adjust
     * @param reference the angle to compare against
     * @return angle shifted by 360 towards reference, or unchanged if the difference is within range
     */
    public static float unwrapAngle(float angle, final float reference) {
        // At most one 360 step is applied. 350 against 10 differs by 340, so 350 becomes -10,
        // while a difference in [-180, 180) leaves the angle unchanged.
        final float difference = angle - reference;
        if (difference >= 180.0F) {
            angle -= 360.0F;
        }
        if (difference < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }

    /**
     * Moves {@param angle} to the nearest multiple of 90 when it isn't one.
     *
     * @param angle Angle to adjust
     * @return The adjusted angle
     */
    public static float alignTo90(float angle) {

        // Float % keeps the sign of the dividend: 100 gives 10 and returns 90, 170 gives 80 and
        // returns 180, and -100 gives -10 and returns -90.
        final float extra = angle % 90.0F;

        if (extra != 0.0F) {
            angle += Math.abs(extra) >= 45.0F ? Math.signum(extra) * 90.0F - extra : -extra;
        }

        return angle;
    }

    /**
     * Convert a pitch and yaw into a vector.
     */
    public static final Vec3 fromPitchYaw(final float pitch, final float yaw) {
        // 0.017453292 is pi / 180, for degrees to radians. Yaw 0 and pitch 0 give (0, 0, 1), and
        // pitch 90 gives (0, -1, 0). Since both sin/cos pairs square-sum to one, the vector length
        // stays close to 1.
        final float headingZ = MathHelper.cos(-yaw * 0.017453292F - (float) Math.PI);
        final float headingX = MathHelper.sin(-yaw * 0.017453292F - (float) Math.PI);
        final float horizontal = -MathHelper.cos(-pitch * 0.017453292F);
        final float vertical = MathHelper.sin(-pitch * 0.017453292F);
        return new Vec3(headingX * horizontal, vertical, headingZ * horizontal);
    }

    /**
     * @see GeometryUtil#interpolate(double, double, double, int, int)
     */
    private static double interpolateMode(final double start,
                                          final double end,
                                          final double t,
                                          final int mode) {
        if (mode == 0) {
            return start + t * (end - start);
        } else if (mode == 1) {
            // Quadratic Bezier form with control value start + (end - start) / 2, so t = 0 gives start
            // and t = 1 gives end.
            return (1 - t) * (1 - t) * start + 2 * (1 - t) * t * (start + (end - start) / 2) + t * t * end;
        }
        return 0;
    }

    /**
     * Interpolates between {@param start} and {@param end} using the {@param t} value.
     *
     * @param start The start point.
     * @param end   The end point.
     * @param t     The variable.
     * @param mode  The interpolation mode.
     * @return The interpolated value.
     */
    private static float interpolateMode(final float start,
                                         final float end,
                                         final float t,
                                         final int mode) {
        if (mode == 0) {
            return start + t * (end - start);
        } else if (mode == 1) {
            return (1 - t) * (1 - t) * start + 2 * (1 - t) * t * (start + (end - start) / 2) + t * t * end;
        }
        return 0;
    }

    /**
     * Returns the parts of time that make up the milliseconds.
     * <p>
     * [0] = hours
     * [1] = minutes
     * [2] = seconds
     * [3] = milliseconds
     *
     * @param ms The milliseconds.
     * @return The parts as strings.
     */
    public static String[] toTimeParts(final long ms) {
        long msI = ms;
        // 3723004 ms splits into 1 h, 2 min, 3 s and 4 ms, and hours are not reduced modulo 24.
        final int milliseconds = (int) (msI % 1000L);
        msI = msI / 1000;
        final int seconds = (int) (msI % 60L);
        msI = msI / 60;
        final int minutes = (int) (msI % 60L);
        msI = msI / 60;
        final int hours = (int) msI;
        return new String[]{String.valueOf(hours),
                String.valueOf(minutes),
                String.valueOf(seconds),
                String.valueOf(milliseconds)};
    }

    /**
     * Turn ints into milliseconds.
     *
     * @param number The numbers
     * @return Milliseconds.
     */
    public static long fromTimeParts(final int[] number) {
        // Needs at least four entries in hours, minutes, seconds, milliseconds order, and {1, 2,
        // 3, 4} gives 3723004.
        return (number[0] * 3600L + number[1] * 60 + number[2]) * 1000 + number[3];
    }

    /**
     * Rounds {@param a} to steps of {@param precision}.
     *
     * @param a The value to round.
     * @param precision The precision
     * @return {@param a} rounded by {@param precision}.
     */
    public static double round(final float a,
                               final float precision) {
        // Negative precision throws. Precision 0.001 gives a factor of 1000, so 1.23456 becomes
        // 1235 / 1000 = 1.235.
        if (precision < 0F) {
            throw new IllegalArgumentException();
        } else {
            final double a2 = 1.0F / precision;
            return Math.round(a * a2) / a2;
        }
    }

    /**
     * Throwing here also stops instantiation through reflection.
     */
    private GeometryUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
