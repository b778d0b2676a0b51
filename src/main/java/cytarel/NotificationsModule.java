/*
 * Keeps a list of on-screen notifications pruned and draws them as stacked boxes that slide in
 * from the right edge of the scaled screen. onUpdate drops entries marked finished, and onEvent
 * draws them only while the mode setting reads "Normal". Each drawn notification's x is eased
 * toward 150 or 0 depending on its direction, and its y is eased toward a stacking slot built up
 * across the list.
 */
package cytarel;

import java.awt.Color;
import java.util.List;

public class NotificationsModule extends Module {

    private ModeSetting mode = addModeSetting("Mode", "Normal", "Chat");

    public NotificationsModule() {
        super("Notifications", "", (byte) 2);
    }

    @Override
    public void onUpdate() {
        // Pruning here keeps entries marked finished out of the list the draw loop walks.
        Client.INSTANCE.getNotificationManager().notifications.removeIf(n -> n.finished);
    }

    public static void drawNotifications(boolean mode) {

        mc.profiler.startSection("init");

        // The frame rate is floored at 100 and divided by 20, so 240 fps gives 12 and an ease step
        // of 0.7/12, while any rate up to 100 gives 5 and a step of 0.14.
        int fps = (int) ((GameClient.getDebugFPS() > 100 ? GameClient.getDebugFPS() : 100) / 20.0F);
        Client.INSTANCE.getNotificationManager().update();

        List<Notification> notifs = Client.INSTANCE.getNotificationManager().notifications;

        if (notifs.isEmpty()) {
            return;
        }

        float nextY = 0.0F;

        mc.profiler.endStartSection("rendering_notifications");

        for (Notification notif : notifs) {
            final ViewportState scaledresolution = new ViewportState(mc);
            int textColor = -1;
            // Dark gray background with white text is the default, so types other than WARNING and
            // ERROR keep it.
            Color backgroundColor = new Color(40, 43, 48);

            switch (notif.getType()) {
                case WARNING:
                    textColor = -16777216;
                    backgroundColor = new Color(255, 87, 51);
                    break;

                case ERROR:
                    textColor = -1;
                    backgroundColor = new Color(255, 51, 51);
                    break;
            }

            // x serves as both slide offset and width: the box's left edge sits at width minus x
            // and it spans x plus 20.
            RenderUtils.drawRect(scaledresolution.getScaledWidth() - notif.x, scaledresolution.getScaledHeight() - 57 - notif.y, notif.x + 20.0F, 27.0D, 10.0D, backgroundColor);

            mc.fonts.get(RenderUtils.getFontKey(16)).drawText(notif.getMessage(), scaledresolution.getScaledWidth() - notif.x + 6.0F, scaledresolution.getScaledHeight() - 52 - notif.y, textColor);
            mc.fonts.get(RenderUtils.getFontKey(12)).drawText(notif.getName(), scaledresolution.getScaledWidth() - notif.x + 6.0F, scaledresolution.getScaledHeight() - 40 - notif.y, textColor);

            // Slide horizontally in or out depending on the notification's direction
            if (notif.getDirection().equals(Notification.Direction.INC)) {
                notif.x = Easing.ease(notif.x, 150.0F, 0.7F / fps, 1, 0);
            }

            if (notif.getDirection().equals(Notification.Direction.OUG)) {
                notif.x = Easing.ease(notif.x, 0.0F, 0.7F / fps, 1, 0);
            }

            notif.y = Easing.ease(notif.y, nextY, 0.7F / fps, 0, 0);
            // Elapsed time counted in whole 4.5 second steps
            notif.progress = (System.currentTimeMillis() - notif.getTime()) / 4500L;
            // While progress is 0 each notification pushes the next one 30 units up; at progress 1
            // it adds no height.
            nextY += 30.0F * (1.0F - notif.progress);
        }

        mc.profiler.endSection();

    }

    @Override
    public void onEvent(Event event) {
        // Any other mode, such as "Chat", skips drawing entirely.
        if (!mode.getValue().equalsIgnoreCase("Normal")) {
            return;
        }

        NotificationsModule.drawNotifications(false);
    }

}
