/*
 * Base for living creatures that report their AI as enabled and refuse every player as a rider.
 */
package cytarel;

public abstract class AbstractAmbientCreature extends LivingEntity implements Identifiable {

  public AbstractAmbientCreature(World2 worldIn) {

    super(worldIn);
  }

  @Override
  public boolean isAIDisabled() {

    return false;
  }

  @Override
  protected boolean canBeRiddenBy(EntityPlayer player) {

    return false;
  }
}
