package cytarel;

/**
 * Stands in for the host game's item: the kind of thing an item stack holds.
 */
public class Item {
}
