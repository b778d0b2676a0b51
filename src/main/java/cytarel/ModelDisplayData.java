/*
 * Supplies a model's width, height and text component, which DisplaySizer.apply reads.
 */
package cytarel;

public interface ModelDisplayData {
   float getWidth();

   float getHeight();

   ChatComponent getRenderData();
}
