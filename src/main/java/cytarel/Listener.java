package cytarel;

public abstract class Listener<T> {
    public void onEnable()
    {
        Client.eventBus.getInstance().register((this));

    }
}
