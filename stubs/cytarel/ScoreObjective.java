/*
 * Keeps an objective's fixed name; update replaces the display name and criteria together.
 */
package cytarel;

/**
 * Stands in for the host game's scoreboard objective.
 */
public class ScoreObjective {
    private final String name;
    private String displayName;
    private ObjectiveCriteria criteria;

    public ScoreObjective(String name, String displayName, ObjectiveCriteria criteria) {
        this.name = name;
        this.displayName = displayName;
        this.criteria = criteria;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ObjectiveCriteria getCriteria() {
        return criteria;
    }

    public void update(String displayName, ObjectiveCriteria criteria) {
        this.displayName = displayName;
        this.criteria = criteria;
    }
}
