package cytarel;

/**
 * This is a single-method interface, so a lambda can supply the readiness check.
 */
public interface Readiness {
   boolean isReady();
}
