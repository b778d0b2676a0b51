/*
 * Computes an additional difficulty once in the constructor from world time, inhabited time and
 * moon brightness, then returns it raw or mapped onto 0 to 1.
 */
package cytarel;

public class LocalDifficulty
{
    private final Difficulty difficulty;
    private final float additionalDifficulty;

    public LocalDifficulty(Difficulty difficulty, long worldTime, long inhabitedTime, float moonBrightness)
    {
        this.difficulty = difficulty;
        this.additionalDifficulty = this.calculateAdditionalDifficulty(difficulty, worldTime, inhabitedTime, moonBrightness);
    }
    
    /**
     * Gets additional difficulty.
     */
    public float getAdditionalDifficulty()
    {
        return this.additionalDifficulty;
    }

    /**
     * Gets additional difficulty.
     *
     * From 0.0 to 1.0.
     */
    public float getClampedAdditionalDifficulty()
    {
        // Maps 2 to 4 linearly onto 0 to 1, e.g. 3.0 gives 0.5; values outside that range clamp to
        // the ends.
        return this.additionalDifficulty < 2.0F ? 0.0F : (this.additionalDifficulty > 4.0F ? 1.0F : (this.additionalDifficulty - 2.0F) / 2.0F);
    }

    /**
     * Calculates additional difficulty
     */
    private float calculateAdditionalDifficulty(Difficulty difficulty, long worldTime, long inhabitedTime, float moonBrightness)
    {
        if (difficulty == Difficulty.PEACEFUL)
        {
            return 0.0F;
        }
        else 
        {
            boolean isHard = difficulty == Difficulty.HARD;
            float f = 0.75F;
            // Ramps from 0 at worldTime 72000 to 0.25 at 1512000, e.g. 792000 gives 0.125.
            float timeFactor = MathHelper.clamp(((float)worldTime - 72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
            f = f + timeFactor;
            float sub_f = 0.0F;
            // Inhabited time saturates at 3600000; hard weights it fully, other difficulties by
            // 0.75.
            sub_f += MathHelper.clamp((float)inhabitedTime / 3600000.0F, 0.0F, 1.0F) * (isHard ? 1.0F : 0.75F);
            // The moon term is capped by timeFactor, so it adds nothing until worldTime passes
            // 72000.
            sub_f = sub_f + MathHelper.clamp(moonBrightness * 0.25F, 0.0F, timeFactor);

            if (difficulty == Difficulty.EASY)
            {
                sub_f *= 0.5F;
            }

            f = f + sub_f;
            return (float)difficulty.getMultiplier() * f;
        }
    }
}
