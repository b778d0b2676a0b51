/*
 * Unchecked, abstract base for account errors; subclasses supply only a message.
 */
package cytarel;

public abstract class AccountException extends RuntimeException {

	protected AccountException(String message) {
		super(message);
	}
}
