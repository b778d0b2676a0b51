/*
 * Lists three needs, each reporting the same fixed rate of one.
 */
package cytarel;

public enum Need {

	HUNGER, THIRST, EXERCISE;

	public int getRate() {
		return 1;
	}

}
