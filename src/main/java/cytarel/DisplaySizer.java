/*
 * Caches the latest display data in shared static fields, and each apply call overwrites the
 * previous values.
 */
package cytarel;

public final class DisplaySizer {
   public static float ratio;
   public static int percent;
   public static String text;
   public static boolean hasColorModifier;

   public static void apply(ModelDisplayData displayData, boolean hasColorModifierIn) {
      // Float division, so height 2 over width 4 gives 0.5, and a zero width gives infinity or NaN
      // rather than an exception.
      ratio = displayData.getHeight() / displayData.getWidth();
      percent = 100;
      text = displayData.getRenderData().getUnformattedText();
      hasColorModifier = hasColorModifierIn;
   }
}
