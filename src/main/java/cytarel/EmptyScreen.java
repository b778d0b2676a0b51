/*
 * A screen that overrides setup, drawing, mouse clicks and button actions with empty bodies, so it
 * draws nothing and ignores input.
 */
package cytarel;

import java.io.IOException;

public class EmptyScreen extends Screen {
    @Override
    public void initGui() {

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {

    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {

    }

    @Override
    public void actionPerformed(Button button) {

    }
}
