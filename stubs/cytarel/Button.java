package cytarel;

/**
 * Stands in for the host game's button under its plain name: 200 by 20 unless its size is given.
 */
public class Button extends Button2 {
    public Button(int buttonId, int x, int y, String buttonText) {
        this(buttonId, x, y, 200, 20, buttonText);
    }

    public Button(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
