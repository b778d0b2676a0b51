/*
 * Holds a slot's id and item name, set only by the constructor, plus a changed flag that starts
 * false and that only markChanged sets.
 */
package cytarel;

public class Slot {

    private String id;
    private String itemName;
    private boolean changed;

    public Slot(final String id, final String itemName) {
        this.id = id;
        this.itemName = itemName;
    }

    public void markChanged() {
        changed = true;
    }

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isChanged() {
        return changed;
    }
}
