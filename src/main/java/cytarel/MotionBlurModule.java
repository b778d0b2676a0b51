/*
 * Defines a MotionBlur module whose render hook does nothing.
 */
package cytarel;

public class MotionBlurModule extends Module
{

    public MotionBlurModule()
    {
        super("MotionBlur", "", (byte) 2);
    }
    
    @Override
    public void onRender(RenderEvent event)
    {
    }

}
