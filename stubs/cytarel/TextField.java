package cytarel;

import org.lwjgl.input.Keyboard;

/**
 * Stands in for the host game's text field: a click inside it focuses it (outside, unfocuses it);
 * while focused and enabled, a typed character is added up to its length and Backspace takes the
 * last one away. It is drawn as a box with its text, and a blinking cursor while focused.
 */
public class TextField {
    public final int id;
    private final FontRenderer font;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private boolean enabled = true;
    private int cursorCounter;

    public TextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void tick() {
        cursorCounter++;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setMaxLength(int length) {
        maxLength = length;
        setText(text);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void keyPressed(char typedChar, int keyCode) {
        if (!focused || !enabled) {
            return;
        }
        if (keyCode == Keyboard.KEY_BACK && !text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && text.length() < maxLength) {
            text += typedChar;
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void render() {
        RenderUtils.drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        RenderUtils.drawRect(x, y, x + width, y + height, 0xFF000000);
        String cursor = focused && cursorCounter / 6 % 2 == 0 ? "_" : "";
        font.drawString(text + cursor, x + 4, y + (height - font.FONT_HEIGHT) / 2, enabled ? 0xE0E0E0 : 0x707070, true);
    }
}
