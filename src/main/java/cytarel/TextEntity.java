/*
 * Attaches a text string to an entity, passing position and optional velocity straight to the
 * parent constructors.
 */
package cytarel;

public class TextEntity
        extends Entity
{

    private String text;

    public TextEntity(String text, Vec3 position)
    {
        super(position);
        this.text = text;
    }

    public TextEntity(String text, Vec3 position, Vec3 velocity)
    {
        super(position, velocity);
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
