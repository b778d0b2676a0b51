package cytarel;

/**
 * AI always stays enabled, and players can never ride these creatures.
 */
public abstract class AbstractCreature extends LivingEntity implements Identifiable {

  public AbstractCreature(World2 worldIn) {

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
