package cytarel;

public class JumpEvent extends Event<JumpEvent> {
}
