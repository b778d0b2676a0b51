package cytarel;

/**
 * Stands in for the host game's mob.
 */
public class Creature extends LivingEntity {
}
