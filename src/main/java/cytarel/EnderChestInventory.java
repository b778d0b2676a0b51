/*
 * Holds 27 item slots and converts them to and from a list of slot-tagged entries. While bound to
 * an ender chest block, it forwards open and close events to that block and requires the block to
 * report the player as its user; closing clears the binding.
 */
package cytarel;

public class EnderChestInventory extends BasicInventory
{
    private TileEntityEnderChest enderChest;

    public EnderChestInventory()
    {
        super("container.enderchest", false, 27);
    }

    public void setEnderChest(TileEntityEnderChest tileentityenderchest)
    {
        enderChest = tileentityenderchest;
    }

    public void loadItems(DataList datalist)
    {
        // Empties every slot first, so slots missing from the list end up empty.
        for (int i = 0; i < getSize(); i++)
            setStack(i, null);
        for (int j = 0; j < datalist.size(); j++)
        {
            DataTag datatag = datalist.get(j);
            // Masking reads the byte as 0 to 255, so a stored -1 becomes 255 and the range check
            // drops it.
            int k = datatag.getByte("Slot") & 0xff;
            if (k >= 0 && k < getSize())
                setStack(k, ItemStack.loadFromNBT(datatag));
        }

    }

    public DataList saveItems()
    {
        DataList datalist = new DataList();
        for (int i = 0; i < getSize(); i++)
        {
            ItemStack itemstack = getStack(i);
            if (itemstack != null)
            {
                DataTag datatag = new DataTag();
                datatag.setByte("Slot", (byte)i);
                itemstack.writeToNBT(datatag);
                datalist.add(datatag);
            }
        }

        return datalist;
    }

    @Override
	public boolean canPlayerUse(EntityPlayer entityplayer)
    {
        // A bound chest not in use by this player refuses access; otherwise the base check
        // decides.
        return enderChest != null && !enderChest.isInUseBy(entityplayer) ? false : super.canPlayerUse(entityplayer);
    }

    @Override
	public void onOpen(EntityPlayer entityplayer)
    {
        if (enderChest != null)
            enderChest.openChest();
        super.onOpen(entityplayer);
    }

    @Override
	public void onClose(EntityPlayer entityplayer)
    {
        if (enderChest != null)
            enderChest.closeChest();
        super.onClose(entityplayer);
        // Unbinding means later checks fall through to the base rule until setEnderChest is called
        // again.
        enderChest = null;
    }
}
