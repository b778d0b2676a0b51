package cytarel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host game's player: name, health and food, hotbar slot, abilities,
 * statistics and bed.
 */
public class EntityPlayer extends EntityLivingBase {
    private final String name;
    public final InventoryPlayer inventory = new InventoryPlayer();
    public final PlayerAbilities capabilities = new PlayerAbilities();
    public final Map<StatBase, Integer> stats = new HashMap<>();
    public float health = 20.0F;
    public int foodLevel = 20;
    public float saturation = 5.0F;
    public BlockPos bedLocation;

    public EntityPlayer(String name) {
        this.name = name;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    public String getName() {
        return name;
    }

    /** Stands in for the host game's chat setting of what the player sees. */
    public enum ChatVisibility {
        FULL, SYSTEM, HIDDEN;

        public int getId() {
            return ordinal();
        }

        public static ChatVisibility byId(int id) {
            return values()[id % values().length];
        }
    }
}
