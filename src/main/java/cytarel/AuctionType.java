/*
 * Defines exactly two constants naming auction kinds, with no fields or methods.
 */
package cytarel;

public enum AuctionType {
    BIN, AUCTION
}
