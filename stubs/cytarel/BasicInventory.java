package cytarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the host game's basic inventory: a title and numbered slots. Its listeners hear
 * of each slot set: whether the slot now holds a stack, and its index.
 */
public class BasicInventory implements Inventory {
    private final String title;
    private final boolean customName;
    private final ItemStack[] slots;
    private final List<SlotChangeListener> listeners = new ArrayList<>();

    public BasicInventory(String title, boolean customName, int size) {
        this.title = title;
        this.customName = customName;
        this.slots = new ItemStack[size];
    }

    public void addListener(SlotChangeListener listener) {
        listeners.add(listener);
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getStack(int index) {
        return slots[index];
    }

    /** Up to count items from the slot; the slot empties when none are left. */
    public ItemStack removeStack(int index, int count) {
        ItemStack stack = slots[index];
        if (stack == null || stack.stackSize <= count) {
            setStack(index, null);
            return stack;
        }
        stack.stackSize -= count;
        return new ItemStack(stack.getItem(), count, stack.getItemDamage());
    }

    public ItemStack removeStackNoUpdate(int index) {
        ItemStack stack = slots[index];
        slots[index] = null;
        return stack;
    }

    public void setStack(int index, ItemStack stack) {
        slots[index] = stack;
        for (SlotChangeListener listener : listeners) {
            listener.onSelectionChanged(stack != null, index);
        }
    }

    public int getMaxStackSize() {
        return 64;
    }

    public void markDirty() {
    }

    public boolean canPlayerUse(EntityPlayer player) {
        return true;
    }

    public void onOpen(EntityPlayer player) {
    }

    public void onClose(EntityPlayer player) {
    }

    public boolean isValidForSlot(int slot, ItemStack stack) {
        return true;
    }

    public int getProperty(int id) {
        return 0;
    }

    public void setProperty(int id, int value) {
    }

    public int getPropertyCount() {
        return 0;
    }

    public void clear() {
        Arrays.fill(slots, null);
    }

    public String getName() {
        return title;
    }

    public boolean hasCustomName() {
        return customName;
    }

    public ChatComponent getDisplayName() {
        return customName ? new TextComponent(title) : new ChatComponentTranslation(title);
    }

    /** A title given as chat text is a custom name. */
    public BasicInventory(ChatComponent title, int size) {
        this(title.getUnformattedText(), true, size);
    }
}
