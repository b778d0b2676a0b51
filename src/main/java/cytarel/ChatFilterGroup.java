package cytarel;

/**
 * A group of chat messages that the chat filter hides; nothing fills one yet.
 */
public class ChatFilterGroup {
}
