package cytarel;

/**
 * The player's update in a game tick.
 */
public class UpdateEvent extends Event<UpdateEvent> {
    private final GuiScreen screen;

    public UpdateEvent(GuiScreen screen) {
        this.screen = screen;
    }

    /** The screen open during the tick, or null. */
    public GuiScreen getScreen() {
        return screen;
    }
}
