/*
 * Declares a module that passes only its name, description and the byte 2 to Module.
 */
package cytarel;

public class FullBrightModule extends Module {
	public FullBrightModule() {
		super("FullBright", "brighter than your future", (byte) 2);
	}
}
