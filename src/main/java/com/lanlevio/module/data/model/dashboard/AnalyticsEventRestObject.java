/*
 * Gson-mapped copy of an analytics event's hit type, channel, event and campaign fields, using the
 * same JSON keys as AnalyticsEvent but without the user object, the dotted user keys or the
 * interaction number. It has no constructor, accessors or validation, so its private fields are
 * filled and read only through Gson or other reflection.
 */
package com.lanlevio.module.data.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class AnalyticsEventRestObject {

    @SerializedName("hit-type")
    private String hitType;

    @SerializedName("channel")
    private Channel channel;

    @SerializedName("event-label")
    private String eventLabel;

    @SerializedName("event-category")
    private String eventCategory;

    @SerializedName("event-action")
    private String eventAction;

    @SerializedName("event-status")
    private String eventStatus;

    @SerializedName("event-value")
    private String eventValue;

    @SerializedName("event-error")
    private String eventError;

    @SerializedName("event-error-detail")
    private String eventErrorDetail;

    @SerializedName("event-date")
    private String eventDate;

    @SerializedName("event-service-number")
    private String eventServiceNumber;

    @SerializedName("campaign-source")
    private String campaignSource;

    @SerializedName("campaign-medium")
    private String campaignMedium;

    @SerializedName("campaign-name")
    private String campaignName;

    @SerializedName("campaign-content")
    private String campaignContent;
}
