package cytarel;

import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationManager {
    public CopyOnWriteArrayList<Notification> notifications = new CopyOnWriteArrayList<>();
    public void onNotification(Notification notification) {
        // Resets state so a reused notification animates in from the start.
        notification.finished = false;
        notification.animX = 0;
        notification.animY = 0;
        long time = System.currentTimeMillis();
        notifications.add(notification);
        notification.setType(Notification.Type.INC);
        // Entries older than 5000 ms are dropped only here, when a new notification arrives, so
        // finished ones linger until then.
        notifications.removeIf(n -> n.getStartTime() + 5000L < time);
        if (Client.INSTANCE.getModuleManager().getModule("Notifications").isEnabled() && ((ModeSetting) Client.INSTANCE.getModuleManager().getModule("Notifications").getSettings().getSetting("Mode")).getMode().equalsIgnoreCase("Chat")) {
            Client.INSTANCE.sendMessage(notification.getMessage(), new String[0]);
        }
    }
    public void update() {
        long time = System.currentTimeMillis();
        // The copy-on-write list lets this loop run while onNotification adds or removes entries.
        for (Notification notif : notifications) {
            // start the outgoing animation shortly before the notification is marked finished
            if (notif.getStartTime() + 4500L < time) notif.setType(Notification.Type.OUG);
            if (notif.getStartTime() + 4900L < time) notif.finished = true;
        }
    }
}
