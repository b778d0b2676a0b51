package cytarel;

public class CalculatorModule extends GuiModule
{

    public CalculatorModule()
    {
        super("Calculator", "nah i'd use asain power instead", new Calculator(), (byte) 2);
    }

    @Override
    public void onDisable()
    {
    	// Disabling hides the calculator GUI; GuiModule closes its screen.
    	setVisible(false);
    }

    @Override
    public void onUpdate(UpdateEvent event)
    {
    	// Turn the module off once there is no screen left
    	if(event.getScreen() == null)
    	{
    		toggle();
    	}
        
    }

    @Override
    public void onEnable()
    {
        // Enabling only marks the module toggled; it does not show the GUI.
        setEnabled(true);
    }
}
