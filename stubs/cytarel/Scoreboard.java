package cytarel;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the host game's scoreboard: objectives by name, each player's scores, and the
 * teams by name.
 */
public class Scoreboard {
    private final Map<String, ScoreObjective> objectives = new HashMap<>();
    private final Map<String, Map<String, Score>> scores = new HashMap<>();

    public ScoreObjective getObjective(String name) {
        return objectives.get(name);
    }

    public void addScoreObjective(ScoreObjective objective) {
        objectives.put(objective.getName(), objective);
    }

    public void removeObjective(String name) {
        objectives.remove(name);
        scores.values().forEach(playerScores -> playerScores.remove(name));
    }

    /** The player's score in the objective, made at 0 when it is new. */
    public Score getValueFromObjective(String player, ScoreObjective objective) {
        return scores.computeIfAbsent(player, p -> new HashMap<>()).computeIfAbsent(objective.getName(), o -> new Score(player, objective));
    }

    /** Removes the player's score in the objective, or all the player's scores when it is null. */
    public void removeObjectiveFromEntity(String player, ScoreObjective objective) {
        if (objective == null) {
            scores.remove(player);
        } else if (scores.containsKey(player)) {
            scores.get(player).remove(objective.getName());
        }
    }

    /** The player's score in the objective of that name, or null. */
    public Score getScore(String player, String objective) {
        return scores.getOrDefault(player, new HashMap<>()).get(objective);
    }

    private final Map<String, ScoreboardTeam> teams = new LinkedHashMap<>();

    /**
     * An existing name gives back its team here; the game throws instead.
     */
    public ScoreboardTeam createTeam(String name) {
        return teams.computeIfAbsent(name, ScoreboardTeam::new);
    }

    public Collection<ScoreboardTeam> getTeams() {
        return teams.values();
    }

    /** Puts the player into the team of that name, out of any other. */
    public void addPlayerToTeam(String player, String team) {
        teams.values().forEach(other -> other.getMembershipCollection().remove(player));
        teams.get(team).getMembershipCollection().add(player);
    }
}
