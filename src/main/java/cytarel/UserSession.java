/*
 * Holds a player's name, id, access token and session type, all fixed at construction. The type
 * string is resolved through a lowercase lookup table that the enum fills once in a static block.
 * The id is parsed into a UUID for a GameProfile.
 */
package cytarel;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;

import java.util.Map;
import java.util.UUID;

public class UserSession {
	private final String username;
	private final String playerId;
	private final String accessToken;
	private final UserSession.SessionType sessionType;

	public UserSession(String usernameIn, String playerIDIn, String tokenIn,
			String sessionTypeIn) {
		username = usernameIn;
		playerId = playerIDIn;
		accessToken = tokenIn;
		// getByName lowercases the input, so "MOJANG" finds MOJANG. An unknown name gives null,
		// and a null name throws NullPointerException.
		sessionType = UserSession.SessionType.getByName(sessionTypeIn);
	}

	public String getSessionString() {
		// For token "abc" and id "123", the result is "token:abc:123".
		return (new StringBuilder()).append("token:").append(accessToken)
				.append(":").append(playerId).toString();
	}

	public String getPlayerId() {
		return playerId;
	}

	public String getUsername() {
		return username;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public GameProfile getProfile() {
		try {
			UUID uuid = UuidConverter.fromString(getPlayerId());
			return new GameProfile(uuid, getUsername());
		} catch (IllegalArgumentException e) {
			// player id is not a valid UUID
			return new GameProfile(null, getUsername());
		}
	}

	public UserSession.SessionType getSessionType() {
		return sessionType;
	}

	public static enum SessionType {
		LEGACY("legacy"), MOJANG("mojang");
		private static final Map<String, UserSession.SessionType> BY_NAME = Maps
				.newHashMap();
		private final String value;

		private SessionType(String value) {
			this.value = value;
		}

		public static UserSession.SessionType getByName(String name) {
			return BY_NAME.get(name.toLowerCase());
		}

		static {
			// The lookup table is filled once, when the class initializes, keyed by each
			// constant's lowercase value.
			for (UserSession.SessionType type : values()) {
				BY_NAME.put(type.value, type);
			}
		}
	}
}
