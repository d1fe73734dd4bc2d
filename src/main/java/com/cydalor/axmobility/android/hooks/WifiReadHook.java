/*
 * Read hook that fills the Wi-Fi object with the current connection status and, unless Wi-Fi is
 * off, the details of the current network. It queries the Wifi helper, writes each value into
 * Datamodel under the object's prefix, and reports the outcome as a HookResponse. Any exception
 * outside the status probing becomes INTERNAL_ERROR, with the exception text as the description.
 */
package com.cydalor.axmobility.android.hooks;

import android.content.Context;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.android.utils.Wifi;
import com.cydalor.axmobility.android.utils.WifiEntry;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

/**
 * This class is a hook to extract WIFI info on  "Device.DeviceInfo.X_CYDALOR-COM_WiFi."
 */
public class WifiReadHook implements ReadHook {

    private String tag;
    /**
     * Prefix for every parameter written below, and the value name() reports; it ends with a dot
     * so field names are appended directly.
     */
    private final String object = "Device.DeviceInfo.X_CYDALOR-COM_WiFi.";

    public WifiReadHook(String tag) {
        this.tag =tag;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String name() {
        return object;
    }

    @Override
    public HookResponse hook(ReadHookRequest hookRequest) {
        Utils.printHookInfo(this.tag, this.getClass().getSimpleName(), hookRequest);
        Context ctx;
        CWMPResultCode code = CWMPResultCode.SUCCESS;
        String description = null;

        try {
            ctx = SDK.getContext(hookRequest.getContext());

            // Status rises one step at a time, from Disabled to Enabled to Connected, so a failure
            // in a later probe leaves the last level reached.
            String status = "Disabled";
            WifiEntry curr = null;

            try {
                curr = Wifi.getCurrentWiFi(ctx);
                if (Wifi.isEnabled(ctx)) {
                    status = "Enabled";
                    if (Wifi.isConnected(ctx)) {
                        status = "Connected";
                    }
                }
            } catch (Exception e) {
                // keep the status determined so far
            }

            Datamodel.set(object + "Status", status);
            // Network fields are written only for Enabled or Connected; when Disabled they are not
            // touched, so any earlier values stay in Datamodel.
            if (!status.equals("Disabled")) {
                // RSSI is read once and reused for both the raw RSSI and the derived
                // SignalQuality, so the two always agree.
                int rssi = curr.getRSSI();
                Datamodel.set(object + "SSID", curr.getSSID());
                Datamodel.set(object + "BSSID", curr.getBSSID());
                Datamodel.set(object + "Channel", curr.getChannel());
                Datamodel.set(object + "SupportedStandards", curr.getMode());
                Datamodel.set(object + "SecurityModeEnabled", curr.getSecurity());
                Datamodel.set(object + "EncryptionMode", curr.getEncryption());
                Datamodel.set(object + "RSSI", rssi);
                Datamodel.set(object + "SignalQuality", Wifi.RSSIToSignalQuality(rssi));
            }
        } catch (Exception e) {
            code = CWMPResultCode.INTERNAL_ERROR;
            description = e.toString();
            Log.e(this.tag, this.getClass().getSimpleName(), e);
        }

        return new HookResponse.Builder()
                .withResultCode(code)
                .withDescription(description)
                .build();
    }
}
