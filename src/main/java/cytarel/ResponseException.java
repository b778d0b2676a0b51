/*
 * Exception whose response cause text is passed unchanged to BaseException.
 */
package cytarel;

public class ResponseException
		extends BaseException
{
	public ResponseException(String responseCause)
	{
		super(responseCause);
	}
}
