package cytarel;

/**
 * Two flags for each position of a cube: set, setShifted and get address a position; the
 * markers set a flag of the position last addressed.
 */
public interface IndexedStorage {
    void clear();

    void set(int x, int y, int z);

    void setShifted(int x, int y, int z);

    int get(int x, int y, int z);

    void markPresent();

    void markShifted();
}
