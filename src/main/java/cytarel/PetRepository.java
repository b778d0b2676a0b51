package cytarel;

import java.util.Collection;

/**
 * Knows the pet types and rarities, and turns the names of a pet stats map into pet keys.
 */
public abstract class PetRepository {

    public abstract PetType getPetTypeByKey(String key);

    public abstract PetType getPetTypeByPackage(String typePackage);

    public abstract Collection<PetType> getPetTypesByRarity(Rarity rarity);

    public abstract Rarity getRarityByName(String name);

    public abstract Collection<Rarity> getRarities();

    public abstract Collection<PetType> getPetTypes();

    /** The pet type of that key; an unknown key is an IllegalArgumentException. */
    public PetKey getPetKey(String key) {
        PetType type = getPetTypeByKey(key);
        if (type == null) {
            throw new IllegalArgumentException("Unknown pet type " + key);
        }
        return type;
    }
}
