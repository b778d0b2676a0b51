/*
 * An exception holding a response's status code and cause text, which the constructor also joins
 * into its message.
 */
package cytarel;

public class BadStatusCodeException extends BaseException {

	private final int statusCode;
	private final String responseCause;

	public BadStatusCodeException(int statusCode, String responseCause) {
		// Both values stay readable through getters, so callers need not parse this message.
		super("Got a bad status code " + statusCode + ", cause \"" + responseCause + "\"");
		this.statusCode = statusCode;
		this.responseCause = responseCause;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getResponseCause() {
		return responseCause;
	}
}
