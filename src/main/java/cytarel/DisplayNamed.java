package cytarel;

/**
 * Something shown to the user under a display name.
 */
public interface DisplayNamed {
    String getDisplayName();
}
