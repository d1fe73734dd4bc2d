/*
 * Builds one analytics event as the root of a JSON document, nesting ChannelData under "channel",
 * UserData under "user" and OrderData under "order". Values are set only through the constructor,
 * and the getters expose a few of them for reading. toJson writes the whole tree with Gson using
 * serializeNulls, so a missing value appears as JSON null instead of being dropped, and every
 * declared key is always present in the output.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class AnalyticsEventData {
    @SerializedName("hit-type")
    private String hitType;
    @SerializedName("campaign-source")
    private String campaignSource;
    @SerializedName("campaign-medium")
    private String campaignMedium;
    @SerializedName("campaign-name")
    private String campaignName;
    @SerializedName("campaign-content")
    private String campaignContent;
    @SerializedName("event-category")
    private String eventCategory;
    @SerializedName("event-action")
    private String eventAction;
    @SerializedName("event-label")
    private String eventLabel;
    @SerializedName("event-value")
    private String eventValue;
    @SerializedName("event-date")
    private String eventDate;
    @SerializedName("channel")
    private ChannelData channelData;
    @SerializedName("user")
    private UserData userData;
    @SerializedName("event-status")
    private String eventStatus;
    @SerializedName("event-error")
    private String eventError;
    /**
     * Keys here mix hyphens and camelCase; the annotation string is the exact output key, so
     * editing it changes the JSON contract.
     */
    @SerializedName("event-errorDetail")
    private String eventErrorDetail;
    @SerializedName("event-interactionNumber")
    private String eventInteractionNumber;
    @SerializedName("order")
    private OrderData orderData;

    /**
     * Seventeen parameters with long runs of adjacent Strings; passing two of them in the wrong
     * order compiles silently and puts values under the wrong keys.
     */
    public AnalyticsEventData(String hitType, String campaignSource, String campaignMedium,
                              String campaignName, String campaignContent, String eventCategory,
                              String eventAction, String eventLabel, String eventValue,
                              String eventDate, ChannelData channelData, UserData userData,
                              String eventStatus, String eventError, String eventErrorDetail,
                              String eventInteractionNumber, OrderData orderData) {
        this.hitType = hitType;
        this.campaignSource = campaignSource;
        this.campaignMedium = campaignMedium;
        this.campaignName = campaignName;
        this.campaignContent = campaignContent;
        this.eventCategory = eventCategory;
        this.eventAction = eventAction;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.eventDate = eventDate;
        this.channelData = channelData;
        this.userData = userData;
        this.eventStatus = eventStatus;
        this.eventError = eventError;
        this.eventErrorDetail = eventErrorDetail;
        this.eventInteractionNumber = eventInteractionNumber;
        this.orderData = orderData;
    }

    public String getEventAction() {
        return this.eventAction;
    }

    public String getEventCategory() {
        return this.eventCategory;
    }

    public String getEventDate() {
        return this.eventDate;
    }

    public String getEventLabel() {
        return this.eventLabel;
    }

    public UserData getUserData() {
        return this.userData;
    }

    /**
     * Creates a new Gson on each call. With serializeNulls, a null orderData is written as
     * "order":null, and null fields inside the nested objects are also written. Passing
     * AnalyticsEventData.class makes Gson use this class's declared fields.
     */
    public String toJson() {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(this, AnalyticsEventData.class);
    }
}
