/*
 * Names each state's model after its block's registry name, with the state's property string as
 * variant.
 */
package cytarel;

public class DefaultStateModelProvider extends BaseStateModelProvider {
    @Override
    protected ModelResourceLocation getModelLocation(BlockState state) {
        return new ModelResourceLocation(
                Block.blockRegistry.getNameForObject(state.getBlock()),
                getPropertyString(state.getValues()));
    }
}
