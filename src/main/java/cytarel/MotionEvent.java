package cytarel;

public class MotionEvent extends Event<MotionEvent> {
}
