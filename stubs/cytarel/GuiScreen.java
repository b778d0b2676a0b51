package cytarel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * Stands in for the host game's screen: the game and its scaled size (given when it is shown,
 * then initGui lays it out), its buttons (a click on one is the screen's action, its release goes
 * to the button), the game's mouse input, typed keys (Escape closes it), and its drawing over the
 * game each frame, the buttons on top.
 */
public class GuiScreen {
    public GameClient mc;
    public int width;
    public int height;
    public FontRenderer fontRenderer;
    protected List<Button2> buttonList = new ArrayList<>();
    private Button2 selectedButton;

    public void setWorldAndResolution(GameClient mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (Button2 button : new ArrayList<>(buttonList)) {
            button.renderButton(mc, mouseX, mouseY);
        }
    }

    /** The game's mouse input for the screen: a press waiting at the mouse, then its release. */
    public void handleInput() throws IOException {
        // Only the left button is handled, pressed and released in one call; the host game's
        // screen reads the queued mouse and key events instead.
        if (mc.mouseDown) {
            mouseClicked(mc.mouseX, mc.mouseY, 0);
            mouseReleased(mc.mouseX, mc.mouseY, 0);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (Button2 button : new ArrayList<>(buttonList)) {
            if (mouseButton == 0 && button.mousePressed(mc, mouseX, mouseY)) {
                selectedButton = button;
                actionPerformed(button);
            }
        }
    }

    protected void mouseReleased(int mouseX, int mouseY, int state) {
        if (selectedButton != null) {
            selectedButton.mouseReleased(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void actionPerformed(Button2 button) throws IOException {
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            mc.displayGuiScreen(null);
            mc.setIngameFocus();
        }
    }

    /** Darkens the game behind the screen. */
    public void drawDefaultBackground() {
        RenderUtils.drawRect(0, 0, width, height, 0xC0101010);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color, true);
    }

    /** A part of the bound 256 by 256 texture. */
    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
        DrawHelper.drawTexturedRect(x, y, u, v, width, height, 256.0F, 256.0F);
    }
}
