package cytarel;

import java.util.HashSet;
import java.util.Set;

/**
 * Which entities the visual modules draw: none of the excluded ones, and only those the player
 * can see, with no block between its eyes and theirs.
 */
public final class EntityFilter implements Globals {
    /**
     * A shared mutable HashSet, matched through Entity's equals and hashCode.
     */
    public static final Set<Entity> excluded = new HashSet<>();

    private EntityFilter() {
    }

    public static boolean isVisible(Entity entity) {
        // mc.player and mc.world must both be set.
        Vec3 eyes = new Vec3(mc.player.posX, mc.player.posY + mc.player.getEyeHeight(), mc.player.posZ);
        // The ray ends at 85% of the target's height, and a null result means no block lies in
        // between.
        return mc.world.rayTraceBlocks(eyes, new Vec3(entity.posX, entity.posY + entity.height * 0.85, entity.posZ), false, true, false) == null;
    }
}
