package cytarel;

/**
 * All handlers are no-ops; overriding one leaves the others ignored.
 */
public class EventHandler
{
	public void onFirstEvent(FirstEvent event)
	{
		
	}
	
	public void onSecondEvent(SecondEvent event)
	{
		
	}
	
	public void onThirdEvent(ThirdEvent event)
	{
		
	}
}
