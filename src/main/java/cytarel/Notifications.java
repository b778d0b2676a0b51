package cytarel;

/**
 * Utility class to create notifications.
 */
public final class Notifications {

	// region Info

	/**
	 * Creates an information level notification.
	 * @param title The notification title.
	 * @param message The notification message.
	 * @return Returns a new notification instance.
	 */
	public static Notification info(String title, String message) {
		// The timestamp is the wall-clock time in milliseconds when this method is called.
		return new Notification(title, message, System.currentTimeMillis(), Notification.Severity.INFO);
	}

	// endregion

	// region Warn

	/**
	 * Creates a warning level notification.
	 * @param title The notification title.
	 * @param message The notification message.
	 * @return Returns a new notification instance.
	 */
	public static Notification warn(String title, String message) {
		// Uses the WARNING level constant, while the method name is warn.
		return new Notification(title, message, System.currentTimeMillis(), Notification.Severity.WARNING);
	}

	// endregion

	// region Error

	/**
	 * Creates an error level notification.
	 * @param title The notification title.
	 * @param message The notification message.
	 * @return Returns a new notification instance.
	 */
	public static Notification error(String title, String message) {
		return new Notification(title, message, System.currentTimeMillis(), Notification.Severity.ERROR);
	}

	// endregion

	private Notifications() {
		// Throwing also blocks instantiation through reflection, which the private modifier alone
		// does not stop.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
