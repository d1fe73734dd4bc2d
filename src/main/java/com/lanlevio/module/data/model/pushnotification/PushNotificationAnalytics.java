/*
 * Holds campaign-tracking values for a push notification under hyphenated JSON keys used by Gson.
 * The three-argument constructor fixes hit type to "pageview" and source to "push-notification",
 * and takes medium, name and content from the caller. The no-argument constructor leaves all five
 * fields null, so every value then comes from JSON or from the setters.
 */
package com.lanlevio.module.data.model.pushnotification;

import com.google.gson.annotations.SerializedName;

public class PushNotificationAnalytics {
    /**
     * These constants are read only by the three-argument constructor, and the setters can later
     * overwrite the fields they fill.
     */
    private final String HIT_TYPE = "pageview";
    private final String COMPAIGN_SOURCE = "push-notification";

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

    public PushNotificationAnalytics() {

    }

    public String getCampaignContent() {
        return campaignContent;
    }

    public String getCampaignMedium() {
        return campaignMedium;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignSource() {
        return campaignSource;
    }

    public String getHitType() {
        return hitType;
    }

    public void setCampaignContent(String campaignContent) {
        this.campaignContent = campaignContent;
    }

    public void setCampaignMedium(String campaignMedium) {
        this.campaignMedium = campaignMedium;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCampaignSource(String campaignSource) {
        this.campaignSource = campaignSource;
    }

    public void setHitType(String hitType) {
        this.hitType = hitType;
    }

    /**
     * None of the three arguments is checked, so any of them may be null.
     */
    public PushNotificationAnalytics(String campaignMedium, String campaignName, String campaignContent) {
        this.hitType = HIT_TYPE;
        this.campaignSource = COMPAIGN_SOURCE;
        this.campaignMedium = campaignMedium;
        this.campaignName = campaignName;
        this.campaignContent = campaignContent;
    }
}
