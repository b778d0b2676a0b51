/*
 * Non-opaque, non-liquid, non-blocking Material for a map color, set up with initBase after the
 * superclass constructor.
 */
package cytarel;

public class ColorPanel extends Material {
	public ColorPanel(MapColor color) {
		super(color);
		initBase();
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
