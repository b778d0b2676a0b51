package cytarel;

public class PetRepositories {
    public static final PetRepository DEFAULT = BackwardsCompatibilityPetRepositoryImpl.INSTANCE;
}
