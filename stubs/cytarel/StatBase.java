package cytarel;

/**
 * Stands in for the host game's statistic; each one is listed in StatList by its id.
 */
public class StatBase {
    public final String statId;

    public StatBase(String statId) {
        this.statId = statId;
        StatList.register(this);
    }
}
