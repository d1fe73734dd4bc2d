// Stand-in for the minified name d.j.e.n_2: androidx.core.app.NotificationManagerCompat
// (e = from, d = createNotificationChannel, g = notify); hands on to it.
package d.j.e;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class n_2 {
    private final NotificationManagerCompat manager;

    private n_2(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static n_2 e(Context context) {
        return new n_2(NotificationManagerCompat.from(context));
    }

    public void d(NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public void g(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
