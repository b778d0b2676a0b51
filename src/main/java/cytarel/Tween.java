/*
 * Moves a value between 0 and 1 toward the end set by the current direction, one step per update
 * call, with steps that shrink as the frame rate rises. start and stop put the value at one end
 * and head it toward the other. reached and isFinished compare the stored value with the current
 * direction's end.
 */
package cytarel;

public class Tween {
   private float speed;
   private float value = 0.0F;
   private boolean forward;

   public Tween(float speed) {
      this.speed = speed;
   }

   public float update() {
      // Step size is scaled by the frame rate, counting at least 100 fps
      int fps = (int)((
         GameClient.getDebugFPS()
            > 100
         ? GameClient.getDebugFPS()
            : 100
      ) / 20.0F);
      float target = this.forward
         ? 1.0F
         : 0.0F;
      float result;
      if (this.forward
            ? this.value >= 0.999F
            : this.value <= 0.0002F) {
         // Close enough: report the target without moving the stored value
         result = target;
      } else {
         // For example, with speed 2 at 60 fps the rate is raised to 100, divided by 20 gives 5,
         // so the step passed is 0.4.
         this.value = result = (float)Easing.animate(
            this.value,
            target,
            this.speed / fps
         );
      }

      return result;
   }

   public boolean reached(float progress) {
      // Going backward, progress is mirrored, so reached(0.3) is true once value is at most 0.7.
      return this.forward
         ? this.value >= progress
         : this.value <= 1.0F - progress;
   }

   public boolean isFinished() {
      // These limits are the same ones update checks, so this turns true once update stops
      // changing value.
      return this.forward
         ? this.value >= 0.999F
         : this.value <= 0.0002F;
   }

   public void start() {
      this.forward = true;
      this.value = 0.0F;
   }

   public void stop() {
      this.forward = false;
      this.value = 1.0F;
   }

   public void setForward(boolean forward) {
      this.forward = forward;
   }

   /**
    * Jumps to an end without changing direction.
    */
   public void setEnabled(boolean enabled) {
      this.value = enabled ? 1.0F : 0.0F;
   }

   public boolean isForward() {
      return this.forward;
   }

   public float getSpeed() {
      return this.speed;
   }
}
