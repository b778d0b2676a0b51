package cytarel;

/**
 * The fixed pet type list.
 */
public class PetTypes {
    public static final PetType[] ALL = {
            new PetType("CAT", PetRarity.COMMON),
            new PetType("WOLF", PetRarity.COMMON),
            new PetType("PARROT", PetRarity.RARE),
            new PetType("HORSE", PetRarity.EPIC),
            new PetType("DRAGON", PetRarity.LEGENDARY)
    };
}
