/*
 * Describes where an analytics event came from: a channel code plus device and app details. Gson
 * maps its fields to camel-case JSON keys. isValid switches on the channel code. The app channel
 * needs all four device fields to be non-empty, the two other known codes pass unconditionally,
 * and User.isValid reuses the same codes to decide which user fields are required.
 */
package com.lanlevio.module.data.model.dashboard;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

import timber.log.Timber;

public class Channel {

    /**
     * Channel codes matched by isValid here and by User.isValid; any other name makes both checks
     * fail.
     */
    public static final String CHANNEL_NAME_APP = "1";
    public static final String CHANNEL_NAME_PWEB = "2";
    public static final String CHANNEL_NAME_CAPTIVE = "3";

    @SerializedName("name")
    private String name;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceManufacturer")
    private String deviceManufacturer;

    @SerializedName("deviceOS")
    private String deviceOS;

    @SerializedName("appVersion")
    private String appVersion;

    public Channel(String name, String deviceModel, String deviceManufacturer, String deviceOS, String appVersion) {
        this.name = name;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceOS = deviceOS;
        this.appVersion = appVersion;
    }

    /**
     * Builds a readable OS label from the release string plus the name of every VERSION_CODES
     * constant equal to SDK_INT. Example: release "13" on SDK 33 gives "android : 13 : TIRAMISU :
     * sdk=33". If no constant matches, only "android : <release>" is returned.
     */
    public static String getOSVersion() {
        Field[] fields = Build.VERSION_CODES.class.getFields();

        StringBuilder fullVersion = new StringBuilder();

        fullVersion.append("android : ").append(Build.VERSION.RELEASE);

        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // getInt ignores the instance argument for static fields. If a field cannot be
                // read as an int, the exception is logged and the value stays -1, which never
                // equals a real SDK_INT, so that field is skipped.
                fieldValue = field.getInt(new Object());
            } catch (Exception e) {
                Timber.e(e);
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                fullVersion.append(" : ").append(fieldName).append(" : ").append("sdk=").append(fieldValue);
            }
        }

        return fullVersion.toString();
    }

    /**
     * Getters map null to "", so isValid can test emptiness without null checks and callers never
     * receive null.
     */
    public String getAppVersion() {
        return appVersion != null ? appVersion : "";
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer != null ? deviceManufacturer : "";
    }

    public String getDeviceModel() {
        return deviceModel != null ? deviceModel : "";
    }

    public String getDeviceOS() {
        return deviceOS != null ? deviceOS : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    /**
     * Example: name "1" with appVersion unset returns false; name "2" returns true even with every
     * device field null; a null or unknown name becomes "" or stays unmatched and returns false.
     */
    public boolean isValid() {
        switch (this.getName()) {
            case CHANNEL_NAME_APP:
                return !getDeviceOS().isEmpty() && !getDeviceManufacturer().isEmpty()
                        && !getDeviceModel().isEmpty() && !getAppVersion().isEmpty();
            case CHANNEL_NAME_PWEB:
            case CHANNEL_NAME_CAPTIVE:
                return true;
            default:
                return false;
        }
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }
}
