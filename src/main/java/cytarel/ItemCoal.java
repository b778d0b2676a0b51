/*
 * Coal item with two variants chosen by damage: 1 names a stack charcoal and any other value names
 * it coal, while the creative list offers damage 0 and 1.
 */
package cytarel;

import java.util.List;

public class ItemCoal extends Item {
    public ItemCoal() {
        setHasSubtypes(true);
        setMaxDamage(0);
        setCreativeTab(CreativeTabs.tabMaterials);
    }

    @Override
	public String getUnlocalizedName(final ItemStack itemStack) {
        return itemStack.getItemDamage() == 1 ? "item.charcoal" : "item.coal";
    }

    @Override
	public void getSubItems(final Item itemIn, final CreativeTabs tab, final List<ItemStack> subItems) {
        subItems.add(new ItemStack(itemIn, 1, 0));
        subItems.add(new ItemStack(itemIn, 1, 1));
    }
}
