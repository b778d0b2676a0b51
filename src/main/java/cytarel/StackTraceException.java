/*
 * Runtime exception whose message is the given text followed by the current thread's stack trace,
 * captured at construction.
 */
package cytarel;

import java.util.Arrays;

public class StackTraceException
		extends RuntimeException
{
	private String message;

	public StackTraceException(String msgIn)
	{
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

		this.message = msgIn + ": " + Arrays.toString(stackTrace);
	}

	/**
	 * Overridden because the implicit no-argument super constructor leaves the inherited message
	 * null.
	 */
	@Override
	public String getMessage()
	{
		return this.message;
	}
}
