package cytarel;

public class TickEvent extends Event<TickEvent> {
}
