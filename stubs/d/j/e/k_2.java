// Stand-in for the minified name d.j.e.k_2: androidx.core.app.NotificationCompat, with its Builder (e_2),
// BigPictureStyle (b) and BigTextStyle (c_2) under the minified method names that callers use; hands on to them.
package d.j.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class k_2 extends NotificationCompat {
    public static class e_2 extends NotificationCompat.Builder {
        public e_2(Context context) {
            super(context);
        }

        public e_2(Context context, String channelId) {
            super(context, channelId);
        }

        /** build(). */
        public Notification b() {
            return build();
        }

        /** build(), for the summary notification. */
        public Notification d() {
            return build();
        }

        public e_2 g(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public e_2 h(String category) {
            setCategory(category);
            return this;
        }

        public e_2 j(int color) {
            setColor(color);
            return this;
        }

        public e_2 k(CharSequence info) {
            setContentInfo(info);
            return this;
        }

        public e_2 l(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        public e_2 m(CharSequence text) {
            setContentText(text);
            return this;
        }

        public e_2 n(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public e_2 q(int defaults) {
            setDefaults(defaults);
            return this;
        }

        public e_2 u(Bitmap icon) {
            setLargeIcon(icon);
            return this;
        }

        public e_2 x(int number) {
            setNumber(number);
            return this;
        }

        public e_2 y(boolean onlyAlertOnce) {
            setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public e_2 z(int priority) {
            setPriority(priority);
            return this;
        }

        public e_2 B(int icon) {
            setSmallIcon(icon);
            return this;
        }

        public e_2 C(Uri sound) {
            setSound(sound);
            return this;
        }

        public e_2 D(NotificationCompat.Style style) {
            setStyle(style);
            return this;
        }

        public e_2 E(CharSequence ticker) {
            setTicker(ticker);
            return this;
        }

        public e_2 G(long[] pattern) {
            setVibrate(pattern);
            return this;
        }

        public e_2 I(long when) {
            setWhen(when);
            return this;
        }
    }

    public static class b extends NotificationCompat.BigPictureStyle {
        /** bigPicture(bitmap). */
        public b i(Bitmap picture) {
            bigPicture(picture);
            return this;
        }
    }

    public static class c_2 extends NotificationCompat.BigTextStyle {
        /** bigText(text). */
        public c_2 h(CharSequence text) {
            bigText(text);
            return this;
        }
    }
}
