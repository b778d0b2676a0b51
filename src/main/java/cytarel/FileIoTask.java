package cytarel;

/**
 * This is a single-method interface, so a lambda can supply writeNext.
 */
public interface FileIoTask {
   boolean writeNext();
}
