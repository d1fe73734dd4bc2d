/*
 * Describes one Wi-Fi network for the Wifi helpers and the scan listener interface.
 * WifiEntryBuilder collects values over defaults, build wraps them in a WifiEntryData, and the
 * getters read that data object. updatePropertyValue lets Wifi.getCurrentWiFi patch BSSID,
 * security and encryption after building. toString serializes the data with Gson using lowercase
 * JSON keys.
 */
package com.cydalor.axmobility.android.utils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class WifiEntry implements com.cydalor.axmobility.type.WifiEntry {

    public static class WifiEntryBuilder {
        /**
         * These defaults stand for unknown values and last unless a with method supplies a
         * replacement. Channel 255 matches the unknown result of Wifi.frequencyToChannel.
         */
        private String SSID = "";
        private String BSSID = "00:00:00:00:00:00";
        private int channel = 255; // channel unknown
        private int RSSI = Integer.MAX_VALUE;
        private String mode = "None";
        private String security = "None";
        private String encryption = "None";

        public WifiEntry build() {
            return new WifiEntry(SSID, BSSID, channel, RSSI,
                    mode, security, encryption);
        }

        public WifiEntryBuilder withSSID(String ssid) {
            // Null arguments are ignored so the default survives. For example, a null BSSID from
            // WifiInfo keeps the placeholder address.
            if (ssid != null) SSID = ssid;
            return this;
        }

        public WifiEntryBuilder withBSSID(String bssid) {
            if (bssid != null) BSSID = bssid;
            return this;
        }

        public WifiEntryBuilder withChannel(int channel) {
            this.channel = channel;
            return this;
        }

        public WifiEntryBuilder withRSSI(int RSSI) {
            this.RSSI = RSSI;
            return this;
        }

        public WifiEntryBuilder withMode(String mode) {
            if (mode != null) this.mode = mode;
            return this;
        }

        public WifiEntryBuilder withSecurity(String security) {
            if (security != null) this.security = security;
            return this;
        }

        public WifiEntryBuilder withEncryption(String encryption) {
            if (encryption != null) this.encryption = encryption;
            return this;
        }
    }

    /**
     * The SerializedName annotations set the JSON keys that toString emits.
     */
    public static class WifiEntryData {
        @SerializedName("ssid")
        public String SSID;
        @SerializedName("bssid")
        public String BSSID;
        @SerializedName("channel")
        public int channel;
        @SerializedName("rssi")
        public int RSSI;
        @SerializedName("mode")
        public String mode;
        @SerializedName("security")
        public String security;
        @SerializedName("encryption")
        public String encryption;

        public WifiEntryData(String ssid, String bssid,
                             int channel, int rssi,
                             String mode, String security,
                             String encryption) {
            SSID = ssid;
            BSSID = bssid;
            this.channel = channel;
            RSSI = rssi;
            this.mode = mode;
            this.security = security;
            this.encryption = encryption;
        }
    }

    private WifiEntryData data;

    public String getBSSID() { return data.BSSID; }
    public int getChannel() { return data.channel; }
    public String getEncryption() { return data.encryption; }
    public String getMode() { return data.mode; }
    public int getRSSI() { return data.RSSI; }
    public String getSSID() { return data.SSID; }
    public String getSecurity() { return data.security; }

    @Override
    public String toString() {
        // Only the data object is serialized, giving keys ssid, bssid, channel, rssi, mode,
        // security and encryption. By default Gson leaves out fields that are null.
        return new Gson().toJson(this.data);
    }

    /**
     * Accepts only the exact, case-sensitive names BSSID, Encryption and Security, and ignores any
     * other name. Unlike the builder, it stores null as given.
     */
    public void updatePropertyValue(final String propertyName, final String value) {
        switch (propertyName) {
            case "BSSID":
                data.BSSID = value;
                break;
            case "Encryption":
                data.encryption = value;
                break;
            case "Security":
                data.security = value;
                break;
        }
    }

    /**
     * Private, so entries can only be created through WifiEntryBuilder.build.
     */
    private WifiEntry(final String SSID, final String BSSID,
                      final int channel, final int RSSI,
                      final String mode, final String security,
                      final String encryption) {
        data = new WifiEntryData(SSID, BSSID, channel, RSSI, mode, security, encryption);
    }
}
