package cytarel;

/**
 * Stands in for the host game's pig: its saddle, and its steering by a rider, which a boost
 * speeds up for the ticks it lasts.
 */
public class EntityPig extends Entity {
    public boolean saddled;
    private final Steering steering = new Steering();

    public Steering getSteering() {
        return steering;
    }

    public class Steering {
        public int boostTicks;

        public boolean hasSaddle() {
            return saddled;
        }

        public void steer() {
            // Always 140 here, while the game picks from 140 to 980.
            boostTicks = 140;
        }
    }
}
