/*
 * Describes the channel an analytics event came from and decides whether it is complete enough to
 * report. isValid checks the name against three codes and, for the app channel only, also requires
 * the four device fields. getOSVersion builds an OS description by reflection over the platform's
 * SDK constants.
 */
package com.valrobex.network.feature.dashboard.model.domain;

import android.os.Build;

import java.lang.reflect.Field;

public class ChannelDomain {

    /**
     * These are the accepted channel names, and isValid rejects any other value.
     */
    public static final String CHANNEL_NAME_APP = "1";
    public static final String CHANNEL_NAME_PWEB = "2";
    public static final String CHANNEL_NAME_CAPTIVE = "3";


    /**
     * The field is public and has no setter, so it is set by the constructor or written directly.
     */
    public String name;
    public String deviceModel;
    public String deviceManufacturer;
    public String deviceOS;
    public String appVersion;

    public ChannelDomain(String name, String deviceModel, String deviceManufacturer, String deviceOS, String appVersion) {
        this.name = name;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceOS = deviceOS;
        this.appVersion = appVersion;
    }

    /**
     * Starts with "android : " plus the release string, then appends " : NAME : sdk=N" for each
     * VERSION_CODES constant equal to SDK_INT. The result looks like "android : <release> : <NAME>
     * : sdk=<n>", and if no constant matches, only the release part is returned.
     */
    public static String getOSVersion() {
        StringBuilder osReleaseCodeStrBuilder = new StringBuilder();
        osReleaseCodeStrBuilder
                .append("android : ")
                .append(Build.VERSION.RELEASE);

        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String fieldName = field.getName();
            int fieldValue = -1;
            try {
                // The object argument is ignored for static fields. A non-int field throws
                // IllegalArgumentException, which is printed and leaves fieldValue at -1, so that
                // field never matches SDK_INT.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                osReleaseCodeStrBuilder
                        .append(" : ")
                        .append(fieldName)
                        .append(" : ")
                        .append("sdk=")
                        .append(fieldValue);
            }
        }

        return osReleaseCodeStrBuilder.toString();
    }

    /**
     * The device getters return "" for null, so isValid can test isEmpty without null checks.
     */
    public String getAppVersion() {
        String strAppVersionEmpty = "";
        if (appVersion != null) {
            strAppVersionEmpty = appVersion;
        }
        return strAppVersionEmpty;
    }

    public String getDeviceManufacturer() {
        String strDeviceManufacturerEmpty = "";
        if (deviceManufacturer != null) {
            strDeviceManufacturerEmpty = deviceManufacturer;
        }
        return strDeviceManufacturerEmpty;
    }

    public String getDeviceModel() {
        String strDeviceModelEmpty = "";
        if (deviceModel != null) {
            strDeviceModelEmpty = deviceModel;
        }
        return strDeviceModelEmpty;
    }

    public String getDeviceOS() {
        String strDeviceOSEmpty = "";
        if (deviceOS != null) {
            strDeviceOSEmpty = deviceOS;
        }
        return strDeviceOSEmpty;
    }

    public String getName() {
        String strCHannelNameEmpty = "";
        if (name != null) {
            strCHannelNameEmpty = name;
        }
        return strCHannelNameEmpty;
    }

    /**
     * Names "2" and "3" return true whatever the device fields hold. Name "1" with deviceOS set
     * but appVersion null returns false. A null name becomes "" and falls to default.
     */
    public boolean isValid() {
        switch (getName()) {
            case CHANNEL_NAME_PWEB:
            case CHANNEL_NAME_CAPTIVE:
                return true;
            case CHANNEL_NAME_APP:
                return !getDeviceOS().isEmpty() && !getDeviceManufacturer().isEmpty() && !getDeviceModel().isEmpty() && !getAppVersion().isEmpty();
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
