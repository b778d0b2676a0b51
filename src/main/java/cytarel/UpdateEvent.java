package cytarel;

public class UpdateEvent extends Event<UpdateEvent> {
}
