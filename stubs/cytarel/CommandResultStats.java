package cytarel;

/**
 * Stands in for the host game's kinds of numbers a command gives back.
 */
public class CommandResultStats {
    public enum CommandResultType {
        SUCCESS_COUNT, AFFECTED_BLOCKS, AFFECTED_ENTITIES, AFFECTED_ITEMS, QUERY_RESULT
    }
}
