/*
 * Wraps a JSON notification payload with accessors that read optional fields and fall back to
 * defaults, and plays the device's default notification sound or a vibration through the
 * application held by the message manager. Subclasses add further payload fields.
 */
package app.notification2;

import android.Manifest;
import android.content.ContextWrapper;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.Html;

import org.json.JSONObject;
import org.fenberex.norririx.messages.MessageManager;
import org.fenberex.norririx.util.PermissionUtils;

import app.norririx.web.AppStrings;

public abstract class NotificationBase {
    public final JSONObject payload;
    public final MessageManager manager;


    public NotificationBase(MessageManager _manager, JSONObject _payload) {
        this.manager = _manager;
        this.payload = _payload;
    }

    public String getMessage3() {
        return payload.optString("message3", null);
    }

    public String getMessage1() {
        return payload.optString("message1", null);
    }

    public boolean isSound() {
        return payload.optBoolean("sound", false);
    }

    public boolean isVibrate() {
        return payload.optBoolean("vibrate", false);
    }


    public String getSubject() {
        // Uses "text" when "subject" is absent, then strips HTML markup, so "<b>Hi</b>" becomes
        // "Hi".
        final String subj = payload.optString("subject", payload.optString("text", null));
        return subj == null ? null : Html.fromHtml(subj).toString();
    }

    public void playSound() {
        final ContextWrapper context = manager.application;
        // A new player is built on each call and tagged with the app's name string. Looping is
        // off, so the default notification sound plays once on the notification stream.
        final AsyncPlayer asyncPlayer = new AsyncPlayer(context.getString(AppStrings.norririx_name));
        asyncPlayer.play(context, Settings.System.DEFAULT_NOTIFICATION_URI, false, AudioManager.STREAM_NOTIFICATION);
    }

    public void vibrate2() {
        // Without the VIBRATE permission the call does nothing. A repeat index of -1 plays the
        // manager's pattern once.
        if (PermissionUtils.checkPermissionGranted(manager.application, Manifest.permission.VIBRATE)) {
            manager.application.getVibrator().vibrate(MessageManager.vibratePattern, -1);
        }
    }
}
