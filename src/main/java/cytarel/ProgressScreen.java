/*
 * Shows a title and a status line with a percentage while work reports progress through the
 * ProgressUpdate callbacks. The callbacks only store values, and drawScreen reads them each frame;
 * after setDone the screen stops drawing and closes itself once no world is loaded.
 */
package cytarel;

public class ProgressScreen extends Screen
    implements ProgressUpdate
{
    private String               title          = "";
    private String               statusMessage   = "";
    private int                  progress;
    private boolean              done;

    @Override
    public void displaySavingString(String message)
    {
        displayLoadingString(message);
    }

    @Override
    public void displayLoadingString(String message)
    {
        title = message;
        // A new title also resets the status text to "Working..." and the progress to 0.
        resetProgressAndMessage("Working...");
    }

    @Override
    public void resetProgressAndMessage(String message)
    {
        statusMessage = message;
        setLoadingProgress(0);
    }

    @Override
    public void setLoadingProgress(int progress)
    {
        this.progress = progress;
    }

    @Override
    public void setDone()
    {
        done = true;
    }

    /**+
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        if(done)
        {
            // Once done, nothing is drawn, and the screen is dismissed only when no world is
            // loaded.
            if(!mc.isWorldLoaded())
            {
                mc.displayGuiScreen(null);
            }
        }
        else
        {
            drawDefaultBackground();
            drawCenteredString(fontRenderer, title, width / 2, 70, 0xffffff);
            // For example, status "Working..." with progress 40 renders as "Working... 40%".
            drawCenteredString(fontRenderer, (new StringBuilder()).append(statusMessage).append(" ").append(progress).append("%").toString(), width / 2, 90, 0xffffff);
            super.drawScreen(mouseX, mouseY, partialTicks);
        }
    }
}
