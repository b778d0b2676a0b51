package cytarel;

public class SecondEvent extends Event<SecondEvent> {
}
