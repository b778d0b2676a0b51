package cytarel;

import com.google.common.base.Optional;

/**
 * Maps optional world data to an optional matrix; either may be absent.
 */
public interface ResultResolver {
    /**
     * Resolves an optional matrix for the given optional data.
     */
    Optional<MatrixStub> resolve(Optional<? extends WorldDataMarker> data);
}
