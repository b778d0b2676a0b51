package cytarel;

/**
 * Stands in for the host game's world renderer, which the first-person hand hook is handed.
 */
public class RenderGlobal {
}
