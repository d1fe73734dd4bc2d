/*
 * Describes the channel and device sending an event, serialized under "channel" in
 * AnalyticsEventData. Its keys are camelCase, unlike the event's hyphenated keys, and values
 * cannot change after construction.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.annotations.SerializedName;

public class ChannelData {
    @SerializedName("name")
    private String name;

    @SerializedName("deviceOS")
    private String deviceOS;

    @SerializedName("deviceManufacturer")
    private String deviceManufacturer;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * Five adjacent String parameters, so their order must match the declaration to land under the
     * right keys.
     */
    public ChannelData(String name, String deviceOS, String deviceManufacturer,
                       String deviceModel, String appVersion) {
        this.name = name;
        this.deviceOS = deviceOS;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
    }
}
