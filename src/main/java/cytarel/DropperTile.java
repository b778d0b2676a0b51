/*
 * Declares a dropper tile entity type that adds nothing to its TileEntity base.
 */
package cytarel;

public class DropperTile extends TileEntity {

}
