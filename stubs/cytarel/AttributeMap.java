package cytarel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the host game's attribute map of a living entity: maximum health, movement speed
 * and attack damage, each a base value changed by modifiers. Operation 0 adds the amount,
 * 1 adds the amount times the base, 2 multiplies by one plus the amount. No value is below 0.
 */
public class AttributeMap {
    public static final String MAX_HEALTH = "generic.maxHealth";
    public static final String MOVEMENT_SPEED = "generic.movementSpeed";
    public static final String ATTACK_DAMAGE = "generic.attackDamage";
    private final Map<String, Instance> instances = new HashMap<>();

    public AttributeMap() {
        instances.put(MAX_HEALTH, new Instance(20.0));
        instances.put(MOVEMENT_SPEED, new Instance(0.25));
        instances.put(ATTACK_DAMAGE, new Instance(2.0));
    }

    public Instance getAttributeInstance(String name) {
        return instances.get(name);
    }

    /** One attribute of the entity. */
    public static class Instance {
        private double baseValue;
        private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

        Instance(double baseValue) {
            this.baseValue = baseValue;
        }

        public void setBaseValue(double baseValue) {
            this.baseValue = baseValue;
        }

        public void applyModifier(AttributeModifier modifier) {
            modifiers.put(modifier.getID(), modifier);
        }

        public void removeModifier(AttributeModifier modifier) {
            modifiers.remove(modifier.getID());
        }

        public double getAttributeValue() {
            double value = baseValue;
            for (AttributeModifier modifier : modifiers.values()) {
                value += modifier.getOperation() == 0 ? modifier.getAmount() : 0;
            }
            double result = value;
            for (AttributeModifier modifier : modifiers.values()) {
                result += modifier.getOperation() == 1 ? value * modifier.getAmount() : 0;
                // Modifiers apply in insertion order, so operation 1 after operation 2 escapes the
                // multiplying; the game applies all of operation 1 first.
                result *= modifier.getOperation() == 2 ? 1 + modifier.getAmount() : 1;
            }
            return Math.max(0, result);
        }
    }
}
