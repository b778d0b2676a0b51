/*
 * Keeps an item and an integer on a tile entity, saving both to a data tag and sending them to
 * clients. Saving writes the item's registry name, loading accepts either that name or an older
 * numeric id, and the description packet swaps the name for the numeric id.
 */
package cytarel;

public class ItemTileEntity extends TileEntity
{
    private Item    item;
    private int data;

    /**
     * Leaves item null and data zero until readFromNBT or setItemData fills them.
     */
    public ItemTileEntity() {}

    public ItemTileEntity(Item potItem, int potData) {

        item = potItem;
        data = potData;
    }

    @Override
    public void   writeToNBT(
            DataTag compound) {

        super.writeToNBT(
                compound);

        String       resourceLocation =
                Item.itemRegistry.getNameForObject(item);
        // When the registry returns no name, an empty string is stored so the key is still
        // written.
        compound.setString  ("Item",
                                                                 resourceLocation==null?"":resourceLocation.toString());

        compound.setInteger("Data",
                                                            data);
    }

    @Override
    public void   readFromNBT(
             DataTag compound) {
        super.readFromNBT(
                compound);
        // Tag type 8 is a string tag; older data stores the numeric item id instead
        if (compound.hasKey("Item",
                                                       8)) {
            item = Item.getByNameOrId  (
                    compound.getString  ("Item"));
        } else {
            item = Item.getItemById  (
                    compound.getInteger  ("Item"));
        }

        data = compound.getInteger(
                    "Data");
    }

    @Override
    public PacketVisitor getDescriptionPacket() {
        DataTag tag = new DataTag();

        // Reuses the full save output, including the superclass fields, so the packet matches
        // saved state apart from the item key.
        writeToNBT(tag);

        // The packet carries the numeric item id rather than the registry name
        tag.removeTag(
                "Item");

        // With the string removed, the key holds an integer, so readFromNBT would take its
        // numeric-id branch for this tag.
        tag.setInteger("Item",
                Item.getIdFromItem(
                        this.item));

        return new UpdateTileEntityPacket(pos, 5, tag);

    }

    public void   setItemData(
             Item potItem, int potData) {
        item = potItem;
        data = potData;
    }

    public Item    getPotItem() {
        return item;
    }

    public int     getPotData() {
        return data;
    }
}
