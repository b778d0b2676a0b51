/*
 * Paints the whole screen black and, when built with the shutdown flag, centres the word goodbye
 * and then closes the game; mouse and key input are ignored.
 */
package cytarel;

public class ShutdownScreen extends GuiScreen{
    private ElapsedTimer timer = new ElapsedTimer();
    private boolean shutDown;

    public ShutdownScreen(boolean shutDownIn){
        this.shutDown = shutDownIn;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks){
        RenderUtils.drawRect(0.0, 0.0, width, height, 0xff000000);
        String word = "goodbye";
        FontRenderer fr = mc.fonts.get(RenderUtils.getFontKey(32));
        // Without the flag only the black fill is drawn, so the screen stays blank and never
        // closes the game.
        if(!shutDown)
            return;

        fr.drawStringWithShadow(word, width / 2 - fr.getStringWidth(word) / 2.0f, height / 2 - fr.FONT_HEIGHT / 2, -1);

        // Close the game once the farewell message has been shown for 2.5 seconds
        if(timer.hasReached(2500L))
            mc.shutdown();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton){
        //Do nothing
    }

    @Override
    public void keyTyped(char keyChar, int keyCode){
        //Do nothing
    }
}
