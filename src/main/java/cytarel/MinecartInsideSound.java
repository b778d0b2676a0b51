/*
 * Plays a sound for a player riding a given minecart: each update sets the gain from the cart's
 * horizontal speed while the player still rides it, and sets the idle flag otherwise.
 */
package cytarel;

public class MinecartInsideSound extends MovingSound {
   private final EntityPlayer player;
   private final Minecart minecart;

   public MinecartInsideSound(EntityPlayer playerRiding, Minecart minecart) {
      super(new ResourceLocation("minecraft:minecart.inside"));
      this.player = playerRiding;
      this.minecart = minecart;
      this.model = Sound.Mode.NONE;
      this.started = true;
      this.ticks = 0;
   }

   @Override
   public void update() {
      if (!minecart.dead && player.isRiding() && player.ridingEntity == minecart) {
         // volume follows the minecart's horizontal speed
         float volume = MathHelper.sqrt(
               minecart.motionX * minecart.motionX + minecart.motionZ * minecart.motionZ);
         // Speeds under 0.01 give silence; speed 0.5 gives gain 0.375, and speed 2 clamps to 1,
         // giving the maximum of 0.75.
         if (volume >= 0.01) {
            gain = 0 + MathHelper.clamp(volume, 0, 1) * 0.75f;
         } else {
            gain = 0;
         }

      } else {
         // Gain keeps its last value here.
         this.idle = true;
      }
   }

}
