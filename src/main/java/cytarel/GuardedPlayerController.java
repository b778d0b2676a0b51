/*
 * Wraps four block and item actions of the player controller so that a guard flag is set for
 * exactly the span of each superclass call. Other code can read that flag through isGuarding to
 * tell whether it is being reached from inside one of these actions.
 */
package cytarel;

public class GuardedPlayerController extends PlayerController {
   // True while one of the overridden block or item actions is running
   private boolean guarding = false;

   public GuardedPlayerController(GameClient minecraft, NetHandlerPlayClient inputMappings) {
      super(minecraft, inputMappings);
   }

   /**
    * Each overridden action follows the same pattern: set the flag, delegate to the superclass
    * with unchanged arguments, clear the flag, and return the superclass result.
    */
   @Override
   public boolean damageBlock(BlockPos pos, EnumFacing facing) {
      this.guarding = true;
      boolean flag = super.damageBlock(pos, facing);
      this.guarding = false;
      return flag;
   }

   @Override
   public boolean clickBlock(BlockPos posIn, EnumFacing direction) {
      this.guarding = true;
      boolean flag = super.clickBlock(posIn, direction);
      this.guarding = false;
      return flag;
   }

   @Override
   public boolean useItem(EntityPlayer playerIn, World2 worldIn, ItemStack stack) {
      this.guarding = true;
      boolean flag = super.useItem(playerIn, worldIn, stack);
      this.guarding = false;
      return flag;
   }

   @Override
   public boolean useItemOnBlock(EntityPlayer player, World2 worldIn, ItemStack stack, BlockPos pos, EnumFacing face, Vec3 hitVec) {
      this.guarding = true;
      boolean flag = super.useItemOnBlock(player, worldIn, stack, pos, face, hitVec);
      this.guarding = false;
      return flag;
   }

   /**
    * This is true only while a superclass action is running on this controller.
    */
   public boolean isGuarding() {
      return this.guarding;
   }
}
