/*
 * Fades an overlay's opacity frame by frame: reset begins a fade-in from 0.1 toward 1, update
 * moves opacity toward the target, and finish retargets 0.1 so later updates fade out, then close
 * the screen and restore game focus.
 */
package cytarel;

public class FadeTransition {
   private int timer;
   private float opacity;
   private float target;
   private boolean done;

   public void reset() {
      this.opacity = 0.1F;
      this.target = 1.0F;
      this.done = false;
   }

   public void update(boolean hover) {
      // Step divisor from the frame rate, never below 100
      this.timer = (int)((GameClient.getDebugFPS() > 100 ? GameClient.getDebugFPS() : 100) / 20.0F);
      // Without hover, opacity jumps straight to the target; at 100 FPS timer is 5, so the step
      // factor is 0.14.
      this.opacity = hover ? (float)Easing.animate(this.opacity, this.target, 0.7F / this.timer) : this.target;
      if (this.done) {
         if (this.opacity <= 0.1F) {
            this.opacity = 0.1F;
            GameClient.getInstance().displayGuiScreen(null);
            GameClient.getInstance().setIngameFocus();
         }
      } else if (this.opacity >= 0.99F) {
         this.opacity = 1.0F;
      }

   }

   public void finish() {
      this.target = 0.1F;
      this.done = true;
   }

   public float getOpacity() {
      return this.opacity;
   }

   public int getTimer() {
      return this.timer;
   }

   public boolean isDone() {
      return this.done;
   }
}
