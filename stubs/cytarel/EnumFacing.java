package cytarel;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import java.util.Iterator;

/**
 * Stands in for the host game's block faces, by index; the four horizontal ones also by their
 * horizontal index (south, west, north, east: each a quarter turn right of the one before).
 */
public enum EnumFacing implements NameProvider {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    public int getIndex() {
        return ordinal();
    }

    public static EnumFacing byIndex(int index) {
        return values()[Math.abs(index % values().length)];
    }

    public String getName() {
        return name().toLowerCase();
    }

    public EnumFacing getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public Axis getAxis() {
        return ordinal() < 2 ? Axis.Y : ordinal() < 4 ? Axis.Z : Axis.X;
    }

    public int getHorizontalIndex() {
        return java.util.Arrays.asList(HORIZONTALS).indexOf(this);
    }

    public static EnumFacing getHorizontal(int index) {
        return HORIZONTALS[index & 3];
    }

    /**
     * Up and down give south here (north turning left), where the game's turn throws for them.
     */
    public EnumFacing rotateRight() {
        return getHorizontal(getHorizontalIndex() + 1);
    }

    public EnumFacing rotateLeft() {
        return getHorizontal(getHorizontalIndex() + 3);
    }

    public enum Axis {
        X, Y, Z;

        public boolean isHorizontal() {
            return this != Y;
        }
    }

    /** The horizontal faces, as a filter of faces and as a list. */
    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL;

        public boolean apply(EnumFacing facing) {
            return facing.getAxis().isHorizontal();
        }

        public Iterator<EnumFacing> iterator() {
            return Iterators.forArray(HORIZONTALS);
        }
    }
}
