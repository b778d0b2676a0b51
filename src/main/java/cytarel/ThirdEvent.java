package cytarel;

public class ThirdEvent extends Event<ThirdEvent> {
}
