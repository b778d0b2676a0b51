package cytarel;

public class AttackEvent extends Event<AttackEvent> {
}
