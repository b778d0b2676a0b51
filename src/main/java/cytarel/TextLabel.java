/*
 * Holds a string label and draws it with a font renderer, filling numbered %-placeholders from the
 * suffix array, optionally wrapping the text in square brackets, backing it with a box and adding
 * a shadow. Position, style and visibility are set through setters. render draws only a visible
 * TEXT label and records the drawn extent in endX and endY. mouseHovered then tests that extent to
 * set the hovered flag, so hover results follow the most recent render.
 */
package cytarel;

/**
 * A text label with optional scale, background, shadow and bracket decoration.
 */
public class TextLabel {
    private String displayString, suffixes[];
    private boolean visible, background, decoration, shadow;
    public boolean hovered;
    public int x, y;
    /**
     * Right and bottom edges of the last drawn text; they stay 0 until render or the setters
     * assign them, so hover tests before the first draw use those values.
     */
    private int endX, endY;
    /**
     * Defaults to 1 and is handed to ScaleHelper.begin together with the label position in render.
     */
    private double scale = 1;
    private Type type;

    public TextLabel(String displayString) {
        this(displayString, Type.TEXT, false, false);
    }

    public TextLabel(String displayString, Type type) {
        this(displayString, type, false, false);
    }

    public TextLabel(String displayString, Type type, boolean background, boolean decoration) {
        this.displayString = displayString;
        this.type = type;
        this.background = background;
        this.decoration = decoration;
    }

    public void update() {
    }

    public void setStyle(double scale, boolean shadow, boolean background) {
        this.scale      = scale;
        this.shadow     = shadow;
        this.background = background;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setSuffixes(String[] suffix) {
        this.suffixes = suffix;
    }

    public void setEnabled(boolean enabled) {
        // Has the same effect as setVisible.
        this.visible = enabled;
    }

    public void setX(int posX) {
        this.x = posX;
    }

    public void setY(int posY) {
        this.y = posY;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    public void setDecoration(boolean decoration) {
        this.decoration = decoration;
    }

    public void setDropShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    public void render(FontRenderer fr) {
        if (type.equals(Type.TEXT) && visible) {
            boolean bg = background, deco = decoration;
            // All drawing below happens between ScaleHelper.begin and ScaleHelper.end, which
            // closes the pair on the same path.
            ScaleHelper.begin(scale, x, y);
            // Placeholders are filled before the brackets are added.
            String renderingString = formatSuffixes(displayString);
            if (deco) {
                renderingString = "[" + renderingString + "]";
            }

            if (bg) {
                // translucent black box behind the text
                RenderUtils.drawRect(x - 2, y - 2, x + fr.getStringWidth(renderingString) + 2.0F, y + fr.FONT_HEIGHT, -1879048192);
            }

            fr.drawString(renderingString, x, y, -1, shadow);
            // The stored extent is x plus the text width plus 2, truncated to int, and one font
            // height below y; mouseHovered pairs it with a 2-pixel margin left of x and above y,
            // matching the background box.
            if (endX != x + fr.getStringWidth(renderingString) + 2.0F) {
                endX = (int) (x + fr.getStringWidth(renderingString) + 2.0F);
            }
            if (endY != y + fr.FONT_HEIGHT) {
                endY = y + fr.FONT_HEIGHT;
            }
            ScaleHelper.end();
        }
    }

    /**
     * Replaces the placeholders %0, %1, ... in the given text with the matching suffixes.
     */
    private String formatSuffixes(String string) {
        String toReturn = "";
        // Every % counts as a placeholder, so the text must hold %0, %1, ... in that order and
        // suffixes needs at least as many entries as there are % signs.
        int startingIndex = 0, placeholders = TextUtil.countMatches(string, "%");
        if (placeholders != 0) {
            for (int i = 0; i < placeholders; i++) {
                int endingIndex = string.indexOf("%", startingIndex);
                // Cuts from the last position to two characters past this %, the % and one digit,
                // and swaps %i for suffixes[i]; for "HP %0 / %1" with {"5","10"} the pieces are
                // "HP %0" then " / %1", giving "HP 5 / 10".
                String preSuffix = string.substring(startingIndex, endingIndex + 2);
                toReturn += preSuffix.replace("%" + String.valueOf(i), this.suffixes[i]);
                startingIndex = endingIndex + 2;
            }
            toReturn += string.substring(startingIndex);
        } else {
            // With no % the text comes back unchanged, or as an empty string if it is null.
            return string != null ? string : toReturn;
        }
        return toReturn;
    }

    public void mouseHovered(int mouseX, int mouseY) {
        // All four bounds are inclusive.
        hovered = mouseX >= (x - 2) && mouseX <= endX && mouseY >= (y - 2) && mouseY <= endY;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public String getDisplayString() {
        return displayString;
    }

    public String[] getSuffixes() {
        return suffixes;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getEndX() {
        return endX;
    }

    public int getEndY() {
        return endY;
    }

    public double getScale() {
        return scale;
    }

    public Type getType() {
        return type;
    }

    public boolean isBackground() {
        return background;
    }

    public boolean isDecoration() {
        return decoration;
    }

    public boolean isShadow() {
        return shadow;
    }

    public boolean isHovered() {
        return hovered;
    }

    public enum Type {CUSTOM, TEXT}
}
