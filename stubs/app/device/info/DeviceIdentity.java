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
}
