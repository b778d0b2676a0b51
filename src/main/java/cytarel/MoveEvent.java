package cytarel;

public class MoveEvent extends Event<MoveEvent> {
}
