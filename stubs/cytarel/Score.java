package cytarel;

/**
 * Stands in for the host game's score of one player in one objective.
 */
public class Score {
    private final String playerName;
    private final ScoreObjective objective;
    private int scorePoints;

    public Score(String playerName, ScoreObjective objective) {
        this.playerName = playerName;
        this.objective = objective;
    }

    public String getPlayerName() {
        return playerName;
    }

    public ScoreObjective getObjective() {
        return objective;
    }

    public int getScorePoints() {
        return scorePoints;
    }

    /**
     * Unlike the game, a changed value is not reported to the scoreboard.
     */
    public void setScorePoints(int scorePoints) {
        this.scorePoints = scorePoints;
    }
}
