package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's sound handler. There is no audio here: it keeps the sounds that
 * play, updates each every tick (volume, pitch and place follow what they are about), and stops
 * one when it is done.
 */
public class SoundHandler {
    private final List<TickableSound> playing = new ArrayList<>();

    public void playSound(TickableSound sound) {
        playing.add(sound);
    }

    public List<TickableSound> getPlaying() {
        return playing;
    }

    public void update() {
        for (TickableSound sound : new ArrayList<>(playing)) {
            sound.update();
            if (sound.isActive() || sound instanceof BeamBase && ((BeamBase) sound).isDonePlaying()) {
                playing.remove(sound);
            }
        }
    }
}
