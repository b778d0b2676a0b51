/*
 * Item form of a block where a stack's damage value also serves as block metadata. The tint comes
 * from the block state for that metadata. Once setNames supplies a name array, the matching entry
 * is appended to the translation key.
 */
package cytarel;

public class BlockVariant extends ItemBlock {
    private final Block block;
    private String[] subNames;

    public BlockVariant(final Block block, final boolean hasSubtypes) {
        super(block);
        this.block = block;

        if (hasSubtypes) {
            setMaxDamage(0);
            setHasSubtypes(true);
        }
    }

    @Override
    public int getColorFromItemStack(final ItemStack itemStack, final int renderPass) {
        return this.block.getRenderColor(this.block.getStateFromMeta(itemStack.getItemDamage()));
    }

    @Override
	public int getMetadata(final int damage) {
        return damage;
    }

    public BlockVariant setNames(final String[] names) {
        this.subNames = names;
        return this;
    }

    @Override
	public String getUnlocalizedName(final ItemStack itemStack) {
        if (this.subNames == null) {
            return super.getUnlocalizedName(itemStack);
        } else {
            final int i = itemStack.getItemDamage();
            // Damage outside the array, such as 5 with three names, returns the plain key instead
            // of throwing.
            return i >= 0 && i < this.subNames.length ? super.getUnlocalizedName(itemStack) + "." + this.subNames[i] : super.getUnlocalizedName(itemStack);
        }
    }
}
