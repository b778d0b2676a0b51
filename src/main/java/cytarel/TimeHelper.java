package cytarel;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class TimeHelper {

    /** The API's times are milliseconds since the epoch; they are read in UTC. */
    public static ZonedDateTime fromEpochMilli(long millis) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC);
    }
}
