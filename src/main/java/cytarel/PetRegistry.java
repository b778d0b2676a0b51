/*
 * Keeps one list of pets in static fields shared by all PetRegistry instances, and treats the most
 * recently added pet as the current one.
 */
package cytarel;

import java.util.ArrayList;

public class PetRegistry {

    /**
     * Stays null until the first addPet call.
     */
    public static Pet currentPet;

    public static ArrayList<Pet> pets = new ArrayList<>();


    public ArrayList<Pet> getPets() {
        return pets;
    }

    // Lists the pet and makes it the current one
    public void addPet(Pet pet) {
        pets.add(pet);
        currentPet = pet;
    }

    public boolean hasPet(String name) {
        for (Pet pet : PetRegistry.pets) {
            // Matching is exact and case-sensitive.
            if (pet.getName().equals(name)) {
                return true;
            }
        }

        return false;
    }
}
