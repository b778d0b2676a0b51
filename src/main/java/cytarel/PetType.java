package cytarel;

public class PetType implements LegacyPetKey {
    private final String key;
    private final Rarity rarity;

    public PetType(String key, Rarity rarity) {
        this.key = key;
        this.rarity = rarity;
    }

    public String getKey() {
        return key;
    }

    public Rarity getRarity() {
        return rarity;
    }

    @Override
    public String toString() {
        return key;
    }
}
