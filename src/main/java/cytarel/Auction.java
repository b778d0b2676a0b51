package cytarel;

import java.time.ZonedDateTime;

/**
 * One entry of the auction list: the item on offer and when the auction ends.
 */
public class Auction {
    private String item;
    private ZonedDateTime end;

    /** True once the auction's end has passed. */
    public boolean isExpired() {
        // The end must be set; a null end throws NullPointerException here.
        return end.isBefore(ZonedDateTime.now());
    }
}
