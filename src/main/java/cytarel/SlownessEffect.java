package cytarel;

public class SlownessEffect extends Potion{
	
	protected SlownessEffect(int potionID, ResourceLocation location,boolean badEffect, int potionColor){
		super(potionID,location,badEffect,potionColor);
	}
	
	// Movement speed drops by half per level; any other attribute is scaled up by 1.3 per level.
	@Override
	public double getAttributeModifierAmount(int amount, AttributeModifier modifier){
		// Amount 1 gives -1.0 for movement speed and 2.6 otherwise. Names are compared with ==, by
		// reference.
		return this.attributeName == Potion.MOVEMENT_SPEED.attributeName ? -0.5F * (amount + 1) : 1.3*(amount+1);
	}
	
}
