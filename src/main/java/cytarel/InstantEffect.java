package cytarel;

public class InstantEffect extends Potion{

	public InstantEffect(int potionID, ResourceLocation location, boolean badEffect, int potionColor){
		super(potionID, location, badEffect, potionColor);
	}
	
	@Override
	public boolean isReady(){
		return true;
	}
	
	/** In effect on every tick while any duration remains. */
	@Override
	public boolean canApply(int duration, int amplifier){
		// Duration 1 still applies; zero or below never does. Amplifier is ignored.
		if(duration>=1) return true;
		return false;
	}
	
}
