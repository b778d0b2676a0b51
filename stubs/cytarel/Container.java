package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's container of a screen: its window id, the places of its slots
 * on the panel, the player's 27 inventory slots and 9 hotbar slots from the given top.
 */
public class Container {
    public final List<int[]> slots = new ArrayList<>();
    /** The window's id, which the server's packets for it name. */
    public int windowId;

    public Container(int playerTop) {
        for (int i = 0; i < 36; i++) {
            slots.add(new int[] {8 + i % 9 * 18, i < 27 ? playerTop + i / 9 * 18 : playerTop + 58});
        }
    }
}
