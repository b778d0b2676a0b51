/*
 * Gives the main dimension its name and an empty save-folder name.
 */
package cytarel;

public class OverworldProvider extends WorldProvider {

    @Override
    public String getDimensionName() {
        return "Overworld";
    }

    @Override
    public String getSaveFolder() {
        return "";
    }

}
