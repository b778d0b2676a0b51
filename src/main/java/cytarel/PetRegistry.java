package cytarel;

import java.util.ArrayList;

public class PetRegistry {

    /**
     * Static, so every instance shares one current pet and one list; getPets returns that list
     * itself.
     */
    public static Pet currentPet;

    public static ArrayList<Pet> pets = new ArrayList<>();


    public ArrayList<Pet> getPets() {
        return pets;
    }

    // Replaces the current pet; the pet list is left unchanged
    public void addPet(Pet pet) {
        currentPet = pet;
    }

    public boolean hasPet(String name) {
        for (Pet pet : PetRegistry.pets) {
            if (pet.getName() == name) {
                return true;
            }
        }

        return false;
    }
}
