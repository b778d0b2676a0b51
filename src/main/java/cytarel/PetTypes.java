package cytarel;

/**
 * The fixed pet type list.
 */
public class PetTypes {
    public static final PetType[] ALL = {
            new PetType("CAT", Rarity2.COMMON),
            new PetType("WOLF", Rarity2.COMMON),
            new PetType("PARROT", Rarity2.RARE),
            new PetType("HORSE", Rarity2.EPIC),
            new PetType("DRAGON", Rarity2.LEGENDARY)
    };
}
