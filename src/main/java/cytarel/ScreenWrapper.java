/*
 * Holds one Screen inside the Wrapper type and returns it unchanged.
 */
package cytarel;

public class ScreenWrapper
		extends Wrapper<ScreenWrapper>
{
	private Screen screen;

	public ScreenWrapper(Screen guiScreen)
	{
		this.screen = guiScreen;
	}

	public Screen getScreen()
	{
		return this.screen;
	}
}
