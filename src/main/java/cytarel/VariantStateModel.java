package cytarel;

public class VariantStateModel extends BaseStateModelProvider {
    @Override
    protected ModelResourceLocation getModelLocation(BlockState state) {
        return new ModelResourceLocation(
                Block.blockRegistry.getNameForObject(state.getBlock()),
                getPropertyString(state.getValues()));
    }
}
