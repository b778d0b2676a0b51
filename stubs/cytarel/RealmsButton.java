package cytarel;

/**
 * Stands in for the host's realms library's button: its id, and the game's button that carries it
 * on a screen (a RealmsButtonProxy), which hands it clicks and releases and draws it.
 */
public class RealmsButton {
    private final RealmsButtonProxy proxy;

    public RealmsButton(int id, int x, int y, String text) {
        proxy = new RealmsButtonProxy(this, id, x, y, text);
    }

    public RealmsButton(int id, int x, int y, int width, int height, String text) {
        proxy = new RealmsButtonProxy(this, id, x, y, text, width, height);
    }

    public RealmsButtonProxy getProxy() {
        return proxy;
    }

    public int getId() {
        return proxy.id;
    }

    public void mouseClicked(int mouseX, int mouseY) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void renderButton(int mouseX, int mouseY) {
        proxy.drawButton(GameClient.getInstance(), mouseX, mouseY);
    }

    public int getYImage(boolean mouseOver) {
        return proxy.getBaseYImage(mouseOver);
    }
}
