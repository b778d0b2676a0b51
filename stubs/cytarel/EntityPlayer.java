package cytarel;

/**
 * Stands in for the host game's player.
 */
public class EntityPlayer {
    private final String name;

    public EntityPlayer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
