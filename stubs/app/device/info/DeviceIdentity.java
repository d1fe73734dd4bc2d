// Stand-in for NorriRix's DeviceIdentity (another maker's SDK; not in the tree): one id for this app on this device,
// made from the platform's ANDROID_ID and the package name.
package app.device.info;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String getCompositeId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + ":" + context.getPackageName();
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The device's IMEI: apps cannot read it on the platforms this build targets, so "". */
    public static String getImei(Context context) {
        return "";
    }

    /** A serial for this app on this device: made once (random) and kept in the app's preferences. */
    public static String loadOrCreateSerial(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("DeviceIdentity", Context.MODE_PRIVATE);
        String serial = prefs.getString("serial", null);
        if (serial == null) {
            serial = UUID.randomUUID().toString();
            prefs.edit().putString("serial", serial).apply();
        }
        return serial;
    }
}
