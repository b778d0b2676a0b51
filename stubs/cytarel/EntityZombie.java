package cytarel;

/**
 * Stands in for the host game's zombie: undead; on its first spawn it may pick up loot, the more
 * likely the harder the place; it may be a villager zombie.
 */
public class EntityZombie extends AbstractFleeingMob implements Targetable {
    private boolean villager;

    public EntityZombie() {
    }

    public EntityZombie(World2 world) {
        super(world);
    }

    public void onInitialSpawn(int difficulty, Object data) {
        canPickUpLoot = getRandom().nextFloat() < 0.55F * difficulty / 3;
    }

    public boolean isVillager() {
        return villager;
    }

    public void setVillager(boolean villager) {
        this.villager = villager;
    }

    @Override
    public CreatureType getCreatureAttribute() {
        return CreatureType.UNDEAD;
    }
}
