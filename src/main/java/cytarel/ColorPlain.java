/*
 * Non-opaque, non-liquid, non-blocking Material for a map color, with no setup beyond the
 * superclass constructor.
 */
package cytarel;

public class ColorPlain extends Material {
	public ColorPlain(MapColor color) {
		super(color);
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
