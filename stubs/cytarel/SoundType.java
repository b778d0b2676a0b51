package cytarel;

/**
 * Stands in for the host game's block sounds, by name.
 */
public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType PLANT = new SoundType("grass");
    public static final SoundType DROP_BLOCK_SOUND = new SoundType("drop_block_sound");
    public final String name;

    public SoundType(String name) {
        this.name = name;
    }
}
