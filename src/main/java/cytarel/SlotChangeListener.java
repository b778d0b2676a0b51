/*
 * Declares one callback method that takes a boolean flag and an int index.
 */
package cytarel;

public interface SlotChangeListener {

    void onSelectionChanged(boolean b, int index);

}
