package cytarel;

/**
 * Stands in for the host game's log: a wooden block lying along the axis of the face it is
 * placed on.
 */
public abstract class AxisBlock extends Block {
    public static final PropertyEnum<EnumAxis> AXIS = PropertyEnum.create("axis", EnumAxis.class);

    protected AxisBlock() {
        super(Material.WOOD);
    }

    @Override
    public BlockState getStateForPlacement(World2 worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return super.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer).withProperty(AXIS, EnumAxis.valueOf(facing.getAxis().name()));
    }

    public enum EnumAxis implements NameProvider {
        X, Y, Z, NONE;

        public String getName() {
            return name().toLowerCase();
        }
    }
}
