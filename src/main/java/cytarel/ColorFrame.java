/*
 * Non-opaque, non-liquid, non-blocking Material for a map color, set up with initFrame after the
 * superclass constructor.
 */
package cytarel;

public class ColorFrame extends Material {
	public ColorFrame(MapColor color) {
		super(color);
		initFrame();
	}

	@Override
	public boolean isOpaque() {
		return false;
	}

	@Override
	public boolean isLiquid() {
		return false;
	}

	@Override
	public boolean blocksMovement() {
		return false;
	}

}
