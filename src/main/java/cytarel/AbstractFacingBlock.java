/*
 * Base block carrying a horizontal facing property; constructors just pass material and optional
 * map colour up.
 */
package cytarel;

public abstract class AbstractFacingBlock extends Block {

  /**
   * Limited to the horizontal plane, so up and down are never valid values.
   */
  public static final EnumProperty FACING = EnumProperty.create("facing", EnumFacing.Plane.HORIZONTAL);

  protected AbstractFacingBlock(Material materialIn) {

    super(materialIn);
  }

  protected AbstractFacingBlock(Material materialIn, MapColor mapColorIn) {

    super(materialIn, mapColorIn);
  }
}
