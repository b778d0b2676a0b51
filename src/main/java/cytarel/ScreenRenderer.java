/*
 * Base for renderers driven by a host screen: render(Screen, ...) records the screen's size and
 * then calls the abstract render, while the init, click, tick, close and resize hooks default to
 * doing nothing.
 */
package cytarel;

public abstract class ScreenRenderer
{
   /**
    * These stay zero until the first render(Screen, ...) call.
    */
   public int screenWidth, screenHeight;

   protected static final GameClient minecraft = GameClient.getInstance();

   public void init()
   {
   }

   public void render(Screen guiscreen, int mouseX, int mouseY,
      float partialTicks)
   {
      screenWidth = guiscreen.width;
      screenHeight = guiscreen.height;

      render(mouseX, mouseY, partialTicks);
   }

   public abstract void render(int mouseX, int mouseY, float partialTicks);

   public abstract void renderOverlay(int mouseX, int mouseY, int frame);

   public void mouseClicked(int mouseX, int mouseY, int mouseButton)
   {

   }

   public abstract void keyTyped(char typedChar, int keyCode);

   public void buttonClicked(Button2 button)
   {
   }

   public void tick()
   {
   }

   public void onClose()
   {
   }

   public void onResize()
   {
   }
}
