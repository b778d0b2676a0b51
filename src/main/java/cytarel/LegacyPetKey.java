package cytarel;

/**
 * A pet key of the fixed pet type list (PetTypes).
 */
public interface LegacyPetKey extends PetKey {
}
