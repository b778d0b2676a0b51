/*
 * Lists four fixed leaderboard kinds as constants carrying no data.
 */
package cytarel;

public enum Leaderboard
{
    EXPERIENCE_KINGS,
    ONLINE_PLAYERS,
    PRESTIGE,
    WINNERS;
}
