/*
 * Serves pet rarities and pet types from fixed in-code lists (PetRarity.values() and PetTypes.ALL)
 * through the PetRepository methods, with one shared instance in INSTANCE. Both lists are built
 * once when the instance is created and are returned directly by the getters. Type lookups scan
 * the list in order, and rarity lookup by name goes through PetRarity.valueOf.
 */
package cytarel;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BackwardsCompatibilityPetRepositoryImpl extends PetRepository {
    public static final BackwardsCompatibilityPetRepositoryImpl INSTANCE = new BackwardsCompatibilityPetRepositoryImpl();
    /**
     * Arrays.asList gives a fixed-size view, so callers that try to add or remove through
     * getRarities or getPetTypes get UnsupportedOperationException.
     */
    private final Collection<Rarity> rarities = Arrays.asList(PetRarity.values());
    private final Collection<PetType> types = Arrays.asList(PetTypes.ALL);

    @Override
    public PetType getPetTypeByKey(final String key) {
        // Linear scan; the first type whose key matches wins, and null means no match.
        for(final PetType type : this.types) {
            if(type.getKey().equals(key)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public PetType getPetTypeByPackage(final String typePackage) {
        return null;
    }

    @Override
    public Collection<PetType> getPetTypesByRarity(final Rarity rarity) {
        // A HashSet drops duplicate types and keeps no order; it comes back empty when no type has
        // this rarity.
        final Set<PetType> petTypes = new HashSet<>();
        for(final PetType type : this.types) {
            if(type.getRarity().equals(rarity)) {
                petTypes.add(type);
            }
        }
        return petTypes;
    }

    @Override
    public Rarity getRarityByName(final String name) {
        try {
            // Needs the exact constant name; an unknown name ends in null rather than an
            // exception.
            return PetRarity.valueOf(name);
        } catch (final IllegalArgumentException e) {
            // ignored
        }
        return null;
    }

    @Override
    public Collection<Rarity> getRarities() {
        return this.rarities;
    }

    @Override
    public Collection<PetType> getPetTypes() {
        return this.types;
    }

    @Override
    public String toString() {
        return "BackwardsCompatibilityPetRepositoryImpl{" +
                "rarities=" + this.rarities +
                ", types=" + this.types +
                '}';
    }
}
