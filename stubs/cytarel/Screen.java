package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's screen under the name the newer and the realms screens use (T is
 * the screen's own type): their buttons are realms buttons, carried by RealmsButtonProxy, and a
 * click on one is buttonClicked, else a click on a Button is actionPerformed; keyPressed takes the
 * typed keys; the translated texts, the lines of a text wrapped to a width, and the child
 * widgets (widgets.children, added by addWidget).
 */
public class Screen<T> extends GuiScreen {
    protected final Widgets widgets = new Widgets();

    public static class Widgets {
        public final List<Object> children = new ArrayList<>();

        public void addWidget(Object widget) {
            children.add(widget);
        }
    }

    @Override
    protected void actionPerformed(Button2 button) throws java.io.IOException {
        if (button instanceof RealmsButtonProxy) {
            buttonClicked(((RealmsButtonProxy) button).getRealmsButton());
        } else if (button instanceof Button) {
            actionPerformed((Button) button);
        }
    }

    protected void actionPerformed(Button button) {
    }

    public void buttonClicked(RealmsButton button) {
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        keyPressed(typedChar, keyCode);
    }

    public void keyPressed(char typedChar, int keyCode) {
        super.keyTyped(typedChar, keyCode);
    }

    public String translate(String key) {
        return I18n.format(key);
    }

    public void clearWidgets() {
        buttonList.clear();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLineHeight() {
        return fontRenderer.FONT_HEIGHT;
    }

    /** The words of the text in lines no wider than width. */
    public List<String> splitLines(String text, int width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        // Breaks only at spaces, so a word wider than width stays whole on its own line; the
        // game's wrapping would split it.
        for (String word : text.split(" ")) {
            if (!line.isEmpty() && fontRenderer.getStringWidth(line + " " + word) > width) {
                lines.add(line);
                line = word;
            } else {
                line = line.isEmpty() ? word : line + " " + word;
            }
        }
        lines.add(line);
        return lines;
    }

    public RealmsButton createButton(int id, int x, int y, String text) {
        return new RealmsButton(id, x, y, text);
    }

    public void addButton(RealmsButton button) {
        buttonList.add(button.getProxy());
    }

    public void drawCenteredString(String text, int x, int y, int color) {
        drawCenteredString(fontRenderer, text, x, y, color);
    }
}
