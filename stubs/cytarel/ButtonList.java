package cytarel;

/**
 * Stands in for the host game's list of option buttons: what hears a toggle of one of them.
 */
public class ButtonList {
    public interface Responder {
        void onToggle(int id, boolean value);
    }
}
