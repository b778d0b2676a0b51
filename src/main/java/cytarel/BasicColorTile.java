/*
 * Solid Material for a map color that is neither opaque nor blocks movement.
 */
package cytarel;

public class BasicColorTile extends Material {
	public BasicColorTile(MapColor color) {
		super(color);
		initBase();
		initExtra();
	}

	@Override
	public boolean isSolid() {
		return true;
	}

	@Override
	public boolean blocksMovement() {
		return false;
	}

	@Override
	public boolean isOpaque() {
		return false;
	}
}
