/*
 * Defines an abstract team whose subclasses supply its name, prefix, members and friendly-fire
 * settings, plus an enum of visibility modes that can be looked up by their string name through a
 * map filled once when the enum loads.
 */
package cytarel;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

public abstract class ScorePlayerTeam {
	public boolean isSameTeam(ScorePlayerTeam other) {
		// Identity is by reference, so two distinct team objects with equal names are not the same
		// team.
		return other == null ? false : this == other;
	}

	public abstract String getName();

	public abstract String formatPlayerName(String playerName);

	public abstract boolean getAllowFriendlyFire();

	public abstract boolean getSeeFriendlyInvisibles();

	public abstract ScorePlayerTeam.Visibility getNameTagVisibility();

	public abstract Collection<String> getMembershipCollection();

	public abstract String getPrefix();

	public abstract Visibility getDeathMessageVisibility();

	public static enum Visibility {
		ALWAYS("always", 0), NEVER("never", 1), HIDE_FOR_OTHER_TEAMS(
				"hideForOtherTeams", 2), HIDE_FOR_OWN_TEAM("hideForOwnTeam", 3);

		private static Map<String, ScorePlayerTeam.Visibility> BY_NAME = Maps
				.newHashMap();
		public final String internalName;
		public final int id;

		public static String[] getNames() {
			// The names come from a hash map, so their order need not follow declaration order.
			return BY_NAME.keySet().toArray(
					new String[BY_NAME.size()]);
		}

		public static ScorePlayerTeam.Visibility getByName(String name) {
			// Matching is case-sensitive: "Always" returns null, while "always" returns ALWAYS.
			return BY_NAME.get(name);
		}

		static {
			for (ScorePlayerTeam.Visibility visibility : values()) {
				BY_NAME.put(visibility.internalName, visibility);
			}
		}

		private Visibility(String name, int id) {
			this.internalName = name;
			this.id = id;
		}
	}
}
