package cytarel;

public class TextEntity
        extends Entity
{

    private String text;

    /**
     * Position goes to Entity; the text is stored as given, unchecked.
     */
    public TextEntity(String text, bbk position)
    {
        super(position);
        this.text = text;
    }

    public TextEntity(String text, bbk position, bbk velocity)
    {
        super(position, velocity);
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
