/*
 * Error type for packet codec failures, created without a message or cause.
 */
package cytarel;

public class PacketCodecError extends Error {

	public PacketCodecError() {
		super();
	}

}
