package cytarel;

/**
 * Stands in for the host game's iron golem: its village is the nearest within 32 blocks, and it
 * can hold out a flower to a villager (aggressive).
 */
public class IronGolemEntity extends AbstractFleeingMob {
    private boolean aggressive;

    public IronGolemEntity(World2 world) {
        super(world);
        setSize(1.4F, 2.9F);
    }

    public VillageWorld getVillage() {
        return world.getVillageCollection().getNearestVillage(new BlockPos(this), 32);
    }

    public boolean isAggressive() {
        return aggressive;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }
}
