// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the device's network interfaces.
package com.cydalor.axmobility.android.utils;

import java.net.NetworkInterface;
import java.util.Collections;

public final class NetworkInterfaceUtil {
    private NetworkInterfaceUtil() {
    }

    /** The Wi-Fi interface's (wlan0) hardware address as "aa:bb:cc:dd:ee:ff", or "" when it has none. */
    public static String getMacAddress() throws Exception {
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                continue;
            }
            byte[] address = networkInterface.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder text = new StringBuilder();
            for (byte part : address) {
                if (text.length() > 0) {
                    text.append(':');
                }
                text.append(String.format("%02x", part));
            }
            return text.toString();
        }
        return "";
    }
}
