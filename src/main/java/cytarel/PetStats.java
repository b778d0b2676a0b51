package cytarel;

import java.util.HashMap;
import java.util.Map;

/**
 * A class consisting of all available pets.
 */
public class PetStats {

    private final Map<PetKey, PetInfo> petMap = new HashMap<>();

    /**
     * Constructor for the PetStats.
     *
     * This constructor uses the default pet repository.
     *
     * @see PetRepositories#DEFAULT PetRepositories.DEFAULT
     * @deprecated Please use
     * {@link #PetStats(PetRepository, Map) PetStats}.
     */
    @Deprecated
    public PetStats(final Map<String, Map<String, Object>> petStats) {
        this(PetRepositories.DEFAULT, petStats);
    }

    /**
     * Constructor for the PetStats.
     *
     * @param petRepository The pet repository used to resolve the pet keys.
     * @param petStats The pet stats to represent.
     */
    public PetStats(final PetRepository petRepository,
                    final Map<String, Map<String, Object>> petStats) {
        // An entry is skipped with a message if resolving its key or building its PetInfo throws
        // IllegalArgumentException, so the map can hold fewer pets than the input. Names that
        // resolve to the same key keep whichever comes later in iteration order.
        for (final Map.Entry<String, Map<String, Object>> entry : petStats.entrySet()) {
            try {
                petMap.put(
                        petRepository.getPetKey(entry.getKey()),
                        new PetInfo(entry.getValue())
                );
            } catch (final IllegalArgumentException e) {
                System.out.println("Invalid pet! " + entry.getKey());
            }
        }
    }

    /**
     * Get the info of a specific pet type.
     *
     * @return The info of the specified pet type, or null if there is none.
     */
    public PetInfo getPetInfo(
            final PetKey type
    ) {
        // Also null for pets skipped as invalid during construction.
        return this.petMap.get(type);
    }

    /**
     * Fetch all pets in their old format.
     *
     * @return All the pets, keyed by their legacy pet keys.
     *
     * @throws IllegalStateException If a key of {@link #petMap} is not a
     * legacy pet key. In that case {@link #getPetMap()} should be used
     * instead.
     *
     * @deprecated Please use {@link #getPetMap()} instead.
     */
    public @Deprecated Map<LegacyPetKey, PetInfo> getAllPets() {
        // Built fresh on each call, so adding or removing entries here never changes petMap.
        final Map<LegacyPetKey, PetInfo> oldPets = new HashMap<>();

        for (final Map.Entry<PetKey, PetInfo> entry : this.petMap.entrySet()) {
            // One non-legacy key fails the whole call, so a partial map is never returned.
            if (!(entry.getKey() instanceof LegacyPetKey)) {
                oldPets.clear();
                throw new IllegalStateException(
                        "Cannot use #getAllPets when using the new pet repository."
                        + " Please use #listAllPets"
                );
            }

            oldPets.put((LegacyPetKey) entry.getKey(), entry.getValue());
        }

        return oldPets;
    }

    /**
     * Get all pets.
     *
     * @return All the pets. Yes, this is not a defensive copy. These should
     * not be externally modified.
     */
    public Map<PetKey, PetInfo> getPetMap() {
        return this.petMap;
    }

    @Override
    public String toString() {
        return "PetStats{" +
                "petMap=" + petMap +
                '}';
    }
}
