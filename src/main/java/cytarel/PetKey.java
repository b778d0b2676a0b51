package cytarel;

/**
 * What a pet stats map is keyed by.
 */
public interface PetKey {
}
