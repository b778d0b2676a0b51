package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's sound handler. There is no audio here: it keeps the sounds that
 * play, updates each every tick (volume, pitch and place follow what they are about), and stops
 * one when it is done.
 */
public class SoundHandler {
    private final List<BeamEntity> playing = new ArrayList<>();

    public void playSound(BeamEntity sound) {
        playing.add(sound);
    }

    public List<BeamEntity> getPlaying() {
        return playing;
    }

    public void update() {
        for (BeamEntity sound : new ArrayList<>(playing)) {
            sound.update();
            if (sound.isActive() || sound instanceof BeamBase && ((BeamBase) sound).isDonePlaying()) {
                playing.remove(sound);
            }
        }
    }
}
