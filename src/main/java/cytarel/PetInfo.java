package cytarel;

import java.util.Map;

/**
 * One pet's entry of a pet stats map: the name it was given and its experience.
 */
public class PetInfo {
    private final String name;
    private final double experience;

    /** An experience that is not a number is an IllegalArgumentException. */
    public PetInfo(Map<String, Object> info) {
        Object experience = info.getOrDefault("experience", 0);
        if (!(experience instanceof Number)) {
            throw new IllegalArgumentException("Experience is not a number: " + experience);
        }
        this.name = (String) info.get("name");
        this.experience = ((Number) experience).doubleValue();
    }

    public double getExperience() {
        return experience;
    }

    @Override
    public String toString() {
        return "PetInfo{name=" + name + ", experience=" + experience + "}";
    }
}
