/*
 * Shows the player's position in a text label, filling %0, %1, %2 with x, y, z on each event.
 */
package cytarel;

public class CoordinatesModule extends Module {
    public CoordinatesModule() {
        super("Coordinates", "show your current coordinate without pressing f3", new TextLabel("%0, %1, %2", TextLabel.Type.TEXT, false, true), (byte) 2, false);
    }

    @Override
    public void onEvent(Event event) {
        setEnabled(true);


        // The int cast truncates toward zero, so -3.7 shows as -3.
        setText(String.valueOf((int)mc.player.posX), String.valueOf((int)mc.player.posY), String.valueOf((int)mc.player.posZ));


    }
}
