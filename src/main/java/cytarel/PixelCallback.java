/*
 * Callback interface handing a PixelBuffer to an implementation for processing.
 */
package cytarel;

public interface PixelCallback {
   void process(PixelBuffer buffer);
}
