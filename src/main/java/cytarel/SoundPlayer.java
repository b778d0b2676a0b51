/*
 * Plays a sound at x, y, z coordinates with the given volume and pitch.
 */
package cytarel;

public interface SoundPlayer {

    void playSound(double posX, double posY, double posZ, float volume, float pitch);
}
