package cytarel;

import java.util.UUID;

/**
 * Stands in for the host game's attribute modifier: an id, a name, an amount and its operation
 * (see AttributeMap).
 */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public int getOperation() {
        return operation;
    }
}
