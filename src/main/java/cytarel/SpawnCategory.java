package cytarel;

/**
 * Categories of creatures, each with a creature class, a creature limit, a material and peaceful/animal flags.
 */
public enum SpawnCategory {
    /**
     * MONSTER is the only category that is not peaceful and has the largest cap, 70. CREATURE is
     * the only one flagged as an animal.
     */
    MONSTER(Targetable.class, 70, Material.LAND, false, false), CREATURE(Animal.class, 10, Material.LAND, true, true),
    /**
     * WATER_CREATURE is the only category using Material.WATER and has the smallest cap, 5. The
     * others use Material.LAND.
     */
    AMBIENT(AbstractAmbientCreature.class, 15, Material.LAND, true, false), WATER_CREATURE(AbstractWaterCreature.class, 5, Material.WATER, true, false);

    private final Class<? extends Identifiable> entityClass;
    private final int maxNumberOfCreatures;
    /**
     * No getter exposes the material, so it is read only inside this enum.
     */
    private final Material creatureMaterial;
    private final boolean peaceful;
    private final boolean animal;

    /**
     * Creates a new {@link SpawnCategory} with the specified parameters.
     *
     * @param creatureClassIn         the {@link Class} of the creature
     * @param maxNumberOfCreatureIn   the maximum number of creatures of that category
     * @param creatureMaterialIn      the creature {@link Material}
     * @param isPeacefulCreatureIn    if the creature is peaceful
     * @param isAnimalIn              if the creature is an animal
     */
    private SpawnCategory(final Class<? extends Identifiable> creatureClassIn, final int maxNumberOfCreatureIn, final Material creatureMaterialIn, final boolean isPeacefulCreatureIn, final boolean isAnimalIn) {
        this.entityClass = creatureClassIn;
        this.maxNumberOfCreatures = maxNumberOfCreatureIn;
        this.creatureMaterial = creatureMaterialIn;
        this.peaceful = isPeacefulCreatureIn;
        this.animal = isAnimalIn;
    }

    public Class<? extends Identifiable> getEntityClass() {
        return this.entityClass;
    }

    public int getMaxNumberOfCreatures() {
        return this.maxNumberOfCreatures;
    }

    public boolean isPeaceful() {
        return this.peaceful;
    }

    public boolean isAnimal() {
        return this.animal;
    }
}
