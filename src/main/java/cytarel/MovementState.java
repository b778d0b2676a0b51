/*
 * Holds movement input: forward and strafe amounts plus jump and sneak flags; update does nothing.
 */
package cytarel;

public class MovementState {
	public float moveForward;
	public float moveStrafe;
	public boolean jump;
	public boolean sneak;

	public void update() {
	}

}
