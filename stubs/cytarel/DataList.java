package cytarel;

import java.util.ArrayList;

/**
 * Stands in for the host game's list tag: compound tags in order.
 */
public class DataList extends ArrayList<DataTag> {
}
