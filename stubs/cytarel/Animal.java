package cytarel;

/**
 * Stands in for the host game's animal: it has an age, below zero while it is young, that grows
 * by one each tick. The armour stand is drawn as one; its name shows when it has a custom name.
 */
public class Animal extends AbstractFleeingMob implements Identifiable {
    private int growingAge;

    public Animal() {
    }

    public Animal(World2 world) {
        super(world);
    }

    public boolean isNameVisible() {
        return customName != null;
    }

    public int getGrowingAge() {
        return growingAge;
    }

    public void setGrowingAge(int age) {
        growingAge = age;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        // Unlike the game's, positive ages stay put.
        if (growingAge < 0) {
            growingAge++;
        }
    }
}
