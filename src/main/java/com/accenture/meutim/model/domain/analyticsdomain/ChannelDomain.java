/*
 * Describes the channel an analytics event comes from: a channel name, to be matched against the
 * CHANNEL_NAME constants, plus device and app details. isValid requires the device and app fields
 * only for CHANNEL_NAME_APP. getOSVersion is a static helper that builds a text describing the
 * running Android version from Build fields.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

import android.os.Build;

import java.lang.reflect.Field;

public class ChannelDomain {

    public static final String CHANNEL_NAME_APP = "1";
    public static final String CHANNEL_NAME_PWEB = "2";
    public static final String CHANNEL_NAME_CAPTIVE = "3";

    public String name;
    public String deviceModel;
    public String deviceManufacturer;
    public String deviceOS;
    public String appVersion;

    public ChannelDomain(String name, String deviceModel, String deviceManufacturer, String deviceOS,
                         String appVersion) {
        this.name = name;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceOS = deviceOS;
        this.appVersion = appVersion;
    }

    /**
     * Scans every public field of Build.VERSION_CODES and appends the name of each one whose int
     * value equals Build.VERSION.SDK_INT. The result reads like "android : <release> : <CODE_NAME>
     * : sdk=<level>", with one such suffix per matching field.
     */
    public static String getOSVersion() {
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("android : ").append(Build.VERSION.RELEASE);

        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // The fields are static, so the object passed to getInt is ignored. If reading
                // fails the value stays -1, which no SDK level equals, so that field is skipped.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {

                strBuild.append(" : ").append(fieldName).append(" : ").append("sdk=").append(fieldValue);

            }
        }
        return strBuild.toString();
    }

    public String getAppVersion() {
        if (appVersion != null) return appVersion;
        return "";
    }

    public String getDeviceManufacturer() {
        if (deviceManufacturer != null) return deviceManufacturer;
        return "";
    }

    public String getDeviceModel() {
        if (deviceModel != null) return deviceModel;
        return "";
    }

    public String getDeviceOS() {
        if (deviceOS != null) return deviceOS;
        return "";
    }

    public String getName() {
        if (name != null) return name;
        return "";
    }

    public boolean isValid() {
        boolean result = false;
        // getName turns a null name into an empty string, which keeps the switch below from
        // throwing and sends it to the default case.
        String channelName = getName();

        switch (channelName) {
            // The app channel is valid only when OS, manufacturer, model and app version are all
            // non-empty; null counts as empty through the getters.
            case CHANNEL_NAME_APP:
                boolean isDeviceOSValid = !getDeviceOS().isEmpty();
                boolean isDeviceManufacturerValid = !getDeviceManufacturer().isEmpty();
                boolean isDeviceModelValid = !getDeviceModel().isEmpty();
                boolean isAppVersionValid = !getAppVersion().isEmpty();
                result = isDeviceOSValid && isDeviceManufacturerValid && isDeviceModelValid && isAppVersionValid;
                break;

            // The web and captive channels pass without any device or app checks.
            case CHANNEL_NAME_PWEB:
            case CHANNEL_NAME_CAPTIVE:
                result = true;
                break;

            // Any other name, including the empty string, is invalid.
            default:
                result = false;
        }

        return result;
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
