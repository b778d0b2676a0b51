package cytarel;

/**
 * What a long job (loading or converting a world) reports its progress to: its title, the stage
 * and the percentage done, and its end.
 */
public interface ProgressUpdate {
    void displaySavingString(String message);

    void displayLoadingString(String message);

    void resetProgressAndMessage(String message);

    /**
     * A percentage, so 100 means the stage is complete.
     */
    void setLoadingProgress(int progress);

    void setDone();
}
