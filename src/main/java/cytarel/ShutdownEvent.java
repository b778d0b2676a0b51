package cytarel;

public class ShutdownEvent extends Event<ShutdownEvent> {
}
