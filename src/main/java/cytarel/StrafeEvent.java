package cytarel;

public class StrafeEvent extends Event<StrafeEvent> {
}
