package cytarel;

/** Gives absorption, 4 per level, while active and takes it back when the effect is removed. */
public class AbsorptionEffect extends Potion{

	/**
	 * The values are forwarded unchanged; the parent holds them.
	 */
	protected AbsorptionEffect(int potionID, ResourceLocation location,boolean badEffect, int potionColor){
		super(potionID,location,badEffect,potionColor);
	}
	
	@Override
	public void applyEffect(EntityLivingBase entityLivingBaseIn, AttributeMap source, int amplifier){ 
		// Amplifier 0 gives 4 and amplifier 1 gives 8. removeEffect takes the same amount back, so
		// both calls must see the same amplifier for the totals to cancel.
		entityLivingBaseIn.setAbsorptionAmount(entityLivingBaseIn.getAbsorptionAmount()+(4*(amplifier+1)));
		// The parent's effects run after the absorption has been added.
		super.applyEffect(entityLivingBaseIn, source, amplifier);
	}
	@Override
	public void removeEffect(EntityLivingBase entityLivingBaseIn, AttributeMap source, int amplifier){ 
		entityLivingBaseIn.setAbsorptionAmount(entityLivingBaseIn.getAbsorptionAmount()-(4*(amplifier+1)));
		// In both methods the parent runs after the absorption changes.
		super.removeEffect(entityLivingBaseIn, source, amplifier);
	}

}
