/*
 * Wraps WifiManager and ConnectivityManager to manage saved profiles, read connection state and
 * run scans, turning platform results into WifiEntry objects. Private helpers convert raw values:
 * frequency to channel, link speed to an 802.11 letter, and capability strings or saved
 * configurations to security and encryption labels. Scans are asynchronous. setWifiScanEvent
 * stores a listener, requestScan registers a broadcast receiver once and starts the scan, and
 * scanSuccess or scanFailure report back through that listener. Several lookups first consult the
 * permission cache that SDK.loadPermissions fills and give up quietly when a grant is missing.
 */
package com.cydalor.axmobility.android.utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.cydalor.axmobility.events.WifiScanEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Wifi {

    /**
     * Set only by registerScanReceiver and never cleared, so the receiver is registered at most
     * once per process.
     */
    private static boolean isReceiverRegistered = false;
    /**
     * requestScan, scanSuccess and scanFailure dereference this listener, so setWifiScanEvent must
     * be called before the first scan.
     */
    private static WifiScanEvents wifiScanEvents;

    public static boolean addProfile(final Context context, final String SSID, final String presharedKey) {
        final WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        final WifiConfiguration wifiConfig = new WifiConfiguration();

        // WifiConfiguration takes a UTF-8 SSID and passphrase wrapped in double quotes.
        // getNetworkId and removeProfile must be given this same quoted form to find the profile,
        // e.g. via Utils.addDoubleQuotes.
        wifiConfig.SSID = "\"" + SSID + "\"";
        wifiConfig.preSharedKey = "\"" + presharedKey + "\"";
        wifiConfig.hiddenSSID = false;
        wifiConfig.status = WifiConfiguration.Status.ENABLED;
        // Declares a WPA2 (RSN) network with a pre-shared key that accepts both TKIP and CCMP
        // ciphers.
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

        // addNetwork returns the new network id, or -1 on failure.
        final boolean result = wifiManager.addNetwork(wifiConfig) >= 0;

        // Before Android 8 (O), an added network is persisted only after saveConfiguration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            wifiManager.saveConfiguration();
        }

        return result;
    }

    /**
     * Returns false only when no saved profile matches the SSID exactly (quotes included) or a
     * cached permission is missing. True means a connection was requested, not that it succeeded.
     */
    public static boolean connectTo(final WifiManager wifiManager, final String SSID) {
        Log.d("com.cydalor.axmobility", String.format(Locale.getDefault(), "Connecting into network with SSID '%s'", SSID));

        final int netId = getNetworkId(wifiManager, SSID);

        if (netId < 0) {
            return false;
        }

        // Turns Wi-Fi on and drops the current link. It then enables the target with
        // attemptConnect set, which disables the other networks, and reconnects.
        wifiManager.setWifiEnabled(true);
        wifiManager.disconnect();
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();

        return true;
    }

    /**
     * TKIP is tested first, so "[WPA2-PSK-CCMP+TKIP]" yields TKIP. "[WPA2-PSK-CCMP]" yields AES,
     * and an open network yields None.
     */
    private static String encryptionMode(final String physicalLayer) {
        if (physicalLayer.contains("TKIP")) {
            return "TKIP";
        }

        if (physicalLayer.contains("AES") || physicalLayer.contains("CCMP")) {
            return "AES";
        }

        return "None";
    }

    /**
     * Maps 2.4 GHz and 5 GHz frequencies in MHz to channels in 5 MHz steps. For example, 2437
     * gives (2437-2412)/5+1 = 6 and 5180 gives (5180-5170)/5+34 = 36. Any other frequency gives
     * 255, the same unknown value WifiEntryBuilder starts with.
     */
    private static int frequencyToChannel(final int freq) {
        final String msg = "frequency to transform into channel: ".concat(Integer.toString(freq));

        if (freq >= 2412 && freq <= 2484) {
            return (freq - 2412) / 5 + 1;
        }

        if (freq >= 5170 && freq <= 5825) {
            return (freq - 5170) / 5 + 34;
        }

        return 255; // channel unknown
    }

    public static String getCurrentSSID(Context context) {
        final WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Removes every quote character, not just the surrounding pair.
        return wifiManager.getConnectionInfo().getSSID().replace("\"", "");
    }

    /**
     * Builds the connected network's entry in three passes. WifiInfo gives SSID, BSSID, channel,
     * mode and RSSI. Scan results with the same SSID then supply security and encryption. Finally,
     * the current saved configuration fills security if it is still None and BSSID if it is empty.
     */
    public static WifiEntry getCurrentWiFi(final Context context) throws Exception {
        final WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            throw new Exception("no WifiManager available");
        }
        final WifiInfo info = wifiManager.getConnectionInfo();
        Log.d("com.cydalor.axmobility", String.format("info:%b", (info == null)));
        if (info == null) {
            throw new Exception("no network available");
        }

        // Stripping the quotes lets the name be compared with ScanResult.SSID below.
        final String ssid = info.getSSID().replace("\"", "");

        final WifiEntry currentWifi = new WifiEntry.WifiEntryBuilder()
                .withSSID(ssid)
                .withBSSID(info.getBSSID())
                .withChannel(frequencyToChannel(info.getFrequency()))
                .withMode(networkMode(info.getLinkSpeed(), info.getFrequency()))
                .withRSSI(info.getRssi())
                .build();

        final List<ScanResult> findings = wifiManager.getScanResults();
        Log.d("com.cydalor.axmobility", String.format(Locale.getDefault(), "availableNetworks:%b, size:%d",
                (findings == null), (findings != null) ? findings.size() : -1));
        if (findings != null && findings.size() > 0) {
            // The loop does not stop at the first match. When several access points share the
            // SSID, the last one in the results sets the labels.
            for (ScanResult network : findings) {
                if (network.SSID.equals(ssid)) {
                    currentWifi.updatePropertyValue(
                            "Security",
                            securityMode(network.capabilities)
                    );
                    currentWifi.updatePropertyValue(
                            "Encryption",
                            encryptionMode(network.capabilities)
                    );
                }
            }
        }

        // Without the cached location permission this returns null, and both fallbacks are
        // skipped.
        final WifiConfiguration configuration = getWiFiConfiguration(wifiManager);
        if (configuration != null) {
            if (currentWifi.getSecurity().equals("None")) {
                currentWifi.updatePropertyValue(
                        "Security",
                        securityMode(configuration)
                );
            }

            final String bssid = currentWifi.getBSSID();
            if (bssid == null || bssid.isEmpty()) {
                currentWifi.updatePropertyValue("BSSID", configuration.BSSID);
            }
        }

        return currentWifi;
    }

    /**
     * Returns one entry per scan result without merging duplicates, and mode stays None because
     * scan data does not set it. Throws when the last scan left no results.
     */
    public static List<WifiEntry> getNeighbors(final Context context) throws Exception {
        final List<WifiEntry> wifiList = new ArrayList<>();
        final WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager == null) {
            throw new Exception("no WifiManager available");
        }

        final List<ScanResult> findings = wifiManager.getScanResults();
        if (findings == null || findings.size() == 0) {
            throw new Exception("no network available");
        }

        for (ScanResult network : findings) {
            wifiList.add(new WifiEntry.WifiEntryBuilder()
                    .withSSID(network.SSID)
                    .withBSSID(network.BSSID)
                    .withChannel(frequencyToChannel(network.frequency))
                    .withRSSI(network.level)
                    .withSecurity(securityMode(network.capabilities))
                    .withEncryption (encryptionMode(network.capabilities))
                    .build());
        }

        return wifiList;
    }

    /**
     * Returns -1 both when no profile matches and when a cached permission is missing, so callers
     * cannot tell the two apart.
     */
    private static int getNetworkId(final WifiManager wifiManager, final String SSID) {
        if (!SDK.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) || !SDK.hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            return -1;
        }

        for (final WifiConfiguration network : wifiManager.getConfiguredNetworks()) {
            if (network.SSID.equals(SSID)) {
                return network.networkId;
            }
        }

        return -1;
    }

    public static int getRssi(final Context context) {
        final WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        final WifiInfo info = wifiManager.getConnectionInfo();

        // Signal strength of the current connection in dBm, e.g. -60.
        return info.getRssi();
    }

    private static WifiConfiguration getWiFiConfiguration(final WifiManager wifiManager) {
        if (!SDK.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null;
        }

        for (final WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            // Picks the first saved configuration the platform marks as currently connected, or
            // returns null.
            if (config.status == WifiConfiguration.Status.CURRENT) {
                return config;
            }
        }

        return null;
    }

    public static boolean isConnected(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Counts any connected network, mobile as well as Wi-Fi.
        for (final Network network : connectivityManager.getAllNetworks()) {
            final NetworkInfo info = connectivityManager.getNetworkInfo(network);
            if (info != null && info.isConnected()) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEnabled(final Context context) {
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        return wifiManager.isWifiEnabled();
    }

    /**
     * Retrieve WiFi Network Mode (IEEE 802.11) from the link speed and frequency.
     *
     * @param linkSpeed the link speed in Mbps
     * @param frequency the frequency in MHz
     * @return the Wireless mode
     */
    private static String networkMode(final int linkSpeed, final int frequency) {
        // Infers the standard from typical rates. 1, 2 or 11 Mbps give b. 54 Mbps gives a at 5180
        // MHz (5180/1000 = 5) but g at 2437 MHz. Any other speed, such as 65 or 300, gives n.
        switch (linkSpeed) {
            case 1:
            case 2:
                return "b";

            case 6:
            case 9:
            case 12:
            case 18:
            case 24:
            case 36:
            case 48:
            case 54:
                return (frequency / 1000 == 5) ? "a" : "g";

            case 11:
                return "b";

            default:
                return "n";
        }
    }

    /**
     * Registers on the application context so the receiver outlives the Context passed in. A false
     * EXTRA_RESULTS_UPDATED flag, meaning the results were not refreshed, goes to scanFailure.
     */
    private static void registerScanReceiver(final Context context) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                final boolean isSuccess = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);

                if (isSuccess) {
                    try {
                        // Exceptions from scanSuccess, such as an empty result list, are only
                        // logged. The listener then receives neither success nor failure.
                        scanSuccess(c);
                    } catch (Exception exception) {
                        Log.e("com.cydalor.axmobility", "Wifi onReceive()", exception);
                    }
                } else {
                    scanFailure();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.getApplicationContext().registerReceiver(receiver, intentFilter);

        isReceiverRegistered = true;
    }

    /**
     * Matches SSID exactly against the stored, quoted profile name, and removes only the first
     * matching profile.
     */
    public static boolean removeProfile(final Context context, final String SSID) {
        if (!SDK.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) || !SDK.hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            return false;
        }

        final WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        for (final WifiConfiguration profile : wifiManager.getConfiguredNetworks()) {
            if (SSID.equals(profile.SSID)) {
                Log.d("com.cydalor.axmobility", String.format(Locale.getDefault(), "Removing WiFi '%s' profile from Android", profile.SSID));
                return wifiManager.removeNetwork(profile.networkId);
            }
        }

        return false;
    }

    /**
     * onScanStarted fires before the scan is even requested. On Android 6 and later this method
     * returns right after startScan, and the outcome arrives later through the receiver.
     */
    public static void requestScan(final Context context) throws Exception {
        if (!isReceiverRegistered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerScanReceiver(context);
        }

        wifiScanEvents.onScanStarted();

        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        final boolean isSuccess = wifiManager.startScan();

        // below Android 6 the scan result is reported directly instead of through the receiver
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!isSuccess) {
                scanFailure();
            } else {
                // Here exceptions from scanSuccess propagate to the caller of requestScan instead
                // of being logged.
                scanSuccess(context);
            }
        }
    }

    private static void scanFailure() {
        wifiScanEvents.onScanFailed();
    }

    private static void scanSuccess(final Context context) throws Exception {
        // Typed as the interface that onScanSuccess receives. Entries are filled the same way as
        // in getNeighbors.
        final List<com.cydalor.axmobility.type.WifiEntry> wifiList = new ArrayList<>();
        final WifiManager wifiManager = (WifiManager) context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager == null) {
            throw new Exception("no WifiManager available");
        }

        final List<ScanResult> findings = wifiManager.getScanResults();
        if (findings == null || findings.size() == 0) {
            throw new Exception("no network available");
        }

        for (ScanResult network : findings) {
            wifiList.add(new WifiEntry.WifiEntryBuilder()
                    .withSSID(network.SSID)
                    .withBSSID(network.BSSID)
                    .withChannel(frequencyToChannel(network.frequency))
                    .withRSSI(network.level)
                    .withSecurity(securityMode(network.capabilities))
                    .withEncryption (encryptionMode(network.capabilities))
                    .build());
        }

        wifiScanEvents.onScanSuccess(wifiList);
    }

    /**
     * WPA2 must be tested before WPA because "WPA2" contains "WPA". "[WPA2-PSK-CCMP][ESS]" gives
     * WPA2, "[WPA-PSK-TKIP]" gives WPA, and "[ESS]" gives None.
     */
    private static String securityMode(final String capabilities) {
        if (capabilities.contains("WPA2")) {
            return "WPA2";
        }

        if (capabilities.contains("WPA")) {
            return "WPA";
        }

        if (capabilities.contains("WEP")) {
            return "WEP";
        }

        return "None";
    }

    public static void setWifiScanEvent(final WifiScanEvents event) {
        wifiScanEvents = event;
    }

    /**
     * Labels a saved profile: the PSK key management flag gives WPA, a first WEP key gives WEP,
     * and anything else gives None.
     */
    private static String securityMode(final WifiConfiguration configuration) {
        if (configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            // RSN is not told apart from WPA
            if (configuration.allowedProtocols.get(WifiConfiguration.Protocol.RSN)) {
            }

            return "WPA";
        }

        if (configuration.wepKeys[0] != null) {
            return "WEP";
        }

        return "None";
    }

    /**
     * Buckets RSSI in dBm from 1 (best) to 5 (worst): -45 gives 1, -50 gives 2, -58 gives 3, -65
     * gives 4 and -80 gives 5. The builder's default of Integer.MAX_VALUE also falls in bucket 1.
     */
    public static int RSSIToSignalQuality(final int rssi) {
        if (rssi > -50) {
            return 1; // Excellent
        }

        if (rssi >= -55 && rssi <= -50) {
            return 2; // Very Good
        }

        if (rssi >= -60 && rssi < -55) {
            return 3; // Good
        }

        if (rssi >= -70 && rssi < -60) {
            return 4; // Fair
        }

        return 5;     // Bad
    }
}
