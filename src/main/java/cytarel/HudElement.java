/*
 * Holds a HUD element's name, text, position, size, id and drag flag, all set once by the
 * constructor; render and mouseClicked do nothing here.
 */
package cytarel;

public class HudElement
{
    private String title;
    private String description;
    private int width;
    private int height;
    private int id;
    private boolean draggable;
    private String name;
    private int posY;
    private int posX;
    public void render()
    {
    }
    /**
     * Arguments take posX and posY before width and height.
     */
    public HudElement(String name, String title, String description, int posX, int posY, int width, int height, int id, boolean draggable)
    {
        super();
        this.name = name;
        this.title = title;
        this.description = description;
        this.width = width;
        this.height = height;
        this.id = id;
        this.posX = posX;
        this.posY = posY;
        this.draggable = draggable;
    }
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
	}
}
