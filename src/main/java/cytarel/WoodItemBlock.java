/*
 * Item for a wood block that keeps damage as metadata and names each stack by appending the wood
 * type decoded from that damage to the base key.
 */
package cytarel;

public class WoodItemBlock extends ItemBlock {
    public WoodItemBlock(final Block block) {
        super(block);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    @Override
	public int getMetadata(final int damage) {
        return damage;
    }

    @Override
	public String getUnlocalizedName(final ItemStack itemStack) {
        return super.getUnlocalizedName() + "." + BlockPlanks.WoodType.fromMetadata(itemStack.getItemDamage()).getName();
    }
}
