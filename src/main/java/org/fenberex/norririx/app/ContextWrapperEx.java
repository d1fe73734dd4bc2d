package org.fenberex.norririx.app;

import android.app.AlarmManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;

/**
 * The context that NorriRix's application (BaseApplication) wraps around the host app's context, with the
 * system services that its parts ask for by name.
 */
public class ContextWrapperEx extends ContextWrapper {
    public ContextWrapperEx(Context base) {
        super(base);
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public AlarmManager getAlarmManager() {
        return (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    }

    public d.w.a.a getLocalBroadcastManager() {
        return d.w.a.a.b(this);
    }
}
