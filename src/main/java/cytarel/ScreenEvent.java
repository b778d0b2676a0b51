package cytarel;

/**
 * A screen shown, or the open one closed.
 */
public class ScreenEvent extends Event<ScreenEvent> {
}
