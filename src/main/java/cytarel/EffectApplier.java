/*
 * Callback that applies an effect to a living entity, given a glitch-frequency modifier.
 */
package cytarel;

public interface EffectApplier {

    void apply(final EntityLivingBase entityIn, final float glitchFrequencyModifier);
}
