package cytarel;

/**
 * Stands in for the host game's villager: its age (below zero while a child, growing by one each
 * tick), whether it is playing with another child (mating), and the player trading with it.
 */
public class Merchant extends AbstractFleeingMob {
    private int age;
    private boolean mating;
    private EntityPlayer customer;

    public Merchant(World2 world) {
        super(world);
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isMating() {
        return mating;
    }

    public void setMating(boolean mating) {
        this.mating = mating;
    }

    public boolean hasCustomer() {
        return customer != null;
    }

    public EntityPlayer getCustomer() {
        return customer;
    }

    public void setCustomer(EntityPlayer customer) {
        this.customer = customer;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        // A positive age stays as set here, while the host game counts it down to zero as well.
        if (age < 0) {
            age++;
        }
    }
}
