/*
 * Holds one notification's title, message, time value, severity and direction, plus public fields
 * that track progress, read and finished state, and on-screen scale, width and position. Creating
 * one immediately hands it to the client's notification manager.
 */
package cytarel;

public class Notification
{

    private String name;
    /**
     * No range is enforced: setProgress and direct writes store any value as given.
     */
    public float progress;
    private String message;
    private long time;
    private Severity type;
    /**
     * The constructor never sets this, so it stays null until setDirection is called.
     */
    private Direction direction;
    public boolean read;
    public float scale;
    public float width;
    public float x;
    public float y;
    public boolean finished;

    public enum Severity
    {

        INFO, WARNING, ERROR
    }

    public enum Direction
    {

        INC, OUG
    }

    /**
     * The manager receives the object with direction still null and the public floats and flags at
     * zero and false.
     */
    public Notification(String name, String message, long time, Severity type)
    {
        this.name = name;
        this.message = message;
        this.time = time;
        this.type = type;
        // Register this notification with the client's notification manager
        Client.INSTANCE.getNotificationManager().onNotification(this);
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public void setType(Severity type)
    {
        this.type = type;
    }

    public void setDirection(Direction direction)
    {
        this.direction = direction;
    }

    public Direction getDirection()
    {
        return direction;
    }

    public Severity getType()
    {
        return type;
    }

    public float getProgress()
    {
        return progress;
    }

    public void setProgress(float progress)
    {
        this.progress = progress;
    }
}
