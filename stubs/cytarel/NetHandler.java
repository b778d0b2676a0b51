package cytarel;

/**
 * Stands in for the host game's base of the packet handlers.
 */
public interface NetHandler {
}
