package cytarel;

import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationManager {
    public CopyOnWriteArrayList<Notification> notifications = new CopyOnWriteArrayList<>();
    public void onNotification(Notification notification) {
        // Resets state so a reused notification animates in from the start.
        notification.finished = false;
        notification.x = 0;
        notification.y = 0;
        long time = System.currentTimeMillis();
        notifications.add(notification);
        notification.setDirection(Notification.Direction.INC);
        // Entries older than 5000 ms are dropped here, when a new notification arrives; the
        // Notifications module drops finished ones on each update.
        notifications.removeIf(n -> n.getTime() + 5000L < time);
        if (Client.INSTANCE.getModuleManager().getModule("Notifications").isEnabled() && ((ModeSetting) Client.INSTANCE.getModuleManager().getModule("Notifications").getSetting("Mode")).getValue().equalsIgnoreCase("Chat")) {
            ChatUtil.sendMessage(notification.getMessage(), new String[0]);
        }
    }
    public void update() {
        long time = System.currentTimeMillis();
        // The copy-on-write list lets this loop run while onNotification adds or removes entries.
        for (Notification notif : notifications) {
            // start the outgoing animation shortly before the notification is marked finished
            if (notif.getTime() + 4500L < time) notif.setDirection(Notification.Direction.OUG);
            if (notif.getTime() + 4900L < time) notif.finished = true;
        }
    }
}
