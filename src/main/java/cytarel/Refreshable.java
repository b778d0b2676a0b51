/*
 * Single-method interface for objects that can be refreshed on demand.
 */
package cytarel;

public interface Refreshable {
   void refresh();
}
