/*
 * Three growth states, each carrying a packed RGB color value exposed as its id.
 */
package cytarel;

public enum GrowthState {
    GROWING(0x40FF80), SHRINKING(0xFF3030), STATIONARY(0x20A0FF);
    private final int id;

    GrowthState(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }


}
