/*
 * Base for water creatures that can be leashed, bred and despawned, and that suffocate on land.
 * Spawn checks go through SpawnRules with the spawn block, and each living update refills air to
 * 300 in water or drains it outside.
 */
package cytarel;

public abstract class AbstractWaterCreature extends LivingEntity implements Identifiable {

  public AbstractWaterCreature(World2 worldIn) {

    super(worldIn);
  }

  @Override
  public boolean canBeLeashed() {
    return true;
  }

  @Override
  public boolean canBreed() {

    return true;
  }

  @Override
  public boolean canSpawn() {

    return SpawnRules.canSpawnOn(this.getSpawnBlock(), this);
  }

  @Override
  public int getMaxSpawnTime() {

    return 120;
  }

  @Override
  protected boolean canDespawn() {

    return true;
  }

  @Override
  protected int getExperienceValue(EntityPlayer player) {
    return 1 + SpawnRules.RANDOM.nextInt(3);
  }

  @Override
  public void onLivingUpdate() {

    // Read before the superclass update, so any air change made there is overwritten by this
    // decrement.
    int airAmount = this.getAir();

    super.onLivingUpdate();

    // Out of water the air supply runs down; every 20 ticks below zero deals drowning damage
    if (!this.isInsideWater()) {

      airAmount--;

      this.setAir(airAmount);

      if (this.getAir() == -20) {

        // Restarts the countdown from zero.
        this.setAir(0);

        this.attackEntityFrom(DamageSource.DROWN, 2.0F);
      }

    } else {

      this.setAir(300);
    }
  }

  @Override
  public boolean isPushedByWater() {

    return false;
  }
}
