/*
 * Contract for an on-screen element drawn in background and foreground passes and driven by mouse
 * input; only the hover, click, width, enabled, visible and index queries must be implemented,
 * while every other hook defaults to doing nothing.
 */
package cytarel;

public interface Widget
{
    default void drawBackground(GameClient minecraft, int mouseX, int mouseY)
    {
    }

    default void drawForeground(GameClient minecraft, int mouseX, int mouseY)
    {
    }

    default void mouseMoved(int mouseX, int mouseY)
    {
    }

    boolean isHovered();

    boolean mouseClicked(GameClient client, int mouseX, int mouseY);

    default void mouseReleased(int mouseX, int mouseY)
    {
    }

    default void playSound(SoundManager handler)
    {
    }

    int getWidth();

    default void setWidth(int width)
    {
    }

    default void setEnabled(boolean enabled)
    {
    }

    boolean isEnabled();

    default void setVisible(boolean visible)
    {
    }

    boolean isVisible();

    default void onPress()
    {
    }

    int getIndex();
}
