/*
 * Tests 2D or 3D integer points; reset and sort do nothing unless overridden.
 */
package cytarel;

public interface PointSorter {
  public boolean test(int x, int y);
  public boolean test3d(int x, int y, int z);
  public default void reset() {}
  public default void sort(Position[] targetPoints, int size, Position viewerPosition) {}
}
