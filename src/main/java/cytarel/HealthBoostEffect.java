package cytarel;

public class HealthBoostEffect extends Potion{
	
	public HealthBoostEffect(int potionID, ResourceLocation location,boolean badEffect, int potionColor){
		super(potionID,location,badEffect,potionColor);
	}
	
	/** Removes the modifiers when the effect ends, then clamps health to the new maximum. */
	@Override
	public void removeEffect(EntityLivingBase entityLivingBaseIn, AttributeMap source, int amplifier){
		super.removeEffect(entityLivingBaseIn, source, amplifier);
		// This must follow the super call. Clamping first would test against the maximum from
		// before the effect changes it.
		if(entityLivingBaseIn.getHealth()>entityLivingBaseIn.getMaxHealth()){entityLivingBaseIn.setHealth(entityLivingBaseIn.getMaxHealth());}
	}
	
}
