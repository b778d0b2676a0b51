/*
 * Eases a colour toward each requested target over wall-clock time, keeping the last returned
 * colour and the time of the last step as state shared across calls. The first call adopts the
 * target at once; each later call moves by a fraction equal to the elapsed seconds, capped at 1.
 */
package cytarel;

public class ColorSmoother {
   private Vec3 cachedColor = null;
   private long lastTimeMillis = System.currentTimeMillis();

   public Vec3 smooth(double r, double g, double b) {
      if (this.cachedColor == null) {
         this.cachedColor = new Vec3(r, g, b);
         return this.cachedColor;
      } else {
         long timeMillis = System.currentTimeMillis();
         long timeDiff = timeMillis - this.lastTimeMillis;
         // Calls within the same millisecond return the held colour and leave the timestamp
         // unchanged.
         if (timeDiff == 0L) {
            return this.cachedColor;
         } else {
            this.lastTimeMillis = timeMillis;
            // Within 0.004 on every channel, the held colour counts as arrived. The timestamp is
            // already advanced, so idle time is not saved up for a later jump.
            if (Math.abs(r - this.cachedColor.x) < 0.004 && Math.abs(g - this.cachedColor.y) < 0.004 && Math.abs(b - this.cachedColor.z) < 0.004) {
               return this.cachedColor;
            } else {
               // Move toward the target colour in proportion to the elapsed seconds, at most all the way
               double pr = timeDiff * 0.001;
               // For example, 250 ms gives 0.25, so red moving from 0 toward 1 becomes 0.25.
               pr = MathHelper.clamp(pr, 0.0, 1.0);
               double DR = r - this.cachedColor.x;
               double DG = g - this.cachedColor.y;
               double DB = b - this.cachedColor.z;
               r = this.cachedColor.x + DR * pr;
               g = this.cachedColor.y + DG * pr;
               b = this.cachedColor.z + DB * pr;
               this.cachedColor = new Vec3(r, g, b);
               return this.cachedColor;
            }
         }
      }
   }
}
