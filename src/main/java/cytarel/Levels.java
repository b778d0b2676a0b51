/*
 * Byte constants for logging verbosity, ordered from NONE (0) to ALL (6).
 */
package cytarel;

public class Levels {

	public Levels() {
	}
	
	/**
	 * Lists each level constant's value in ascending order.
	 */
	public static byte[] LEVELS = new byte[] {0,1,2,3,4,5,6};
	public static final byte NONE = 0;
	public static final byte ERROR = 1;
	public static final byte WARN = 2;
	public static final byte INFO = 3;
	public static final byte DEBUG = 4;
	public static final byte TRACE = 5;
	public static final byte ALL = 6;

}
