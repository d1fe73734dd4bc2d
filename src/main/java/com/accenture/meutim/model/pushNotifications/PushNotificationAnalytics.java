/*
 * Holds the campaign analytics attached to a push notification, which Gson writes and reads under
 * hyphenated JSON keys. The three-argument constructor fills the hit type and the campaign source
 * from the two fixed values. It takes medium, name and content from the caller. The no-argument
 * constructor leaves every field null, so that Gson or the setters can fill them.
 */
package com.accenture.meutim.model.pushNotifications;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que representa as Analytics do submodelo PushNotification.
 *
 */

public class PushNotificationAnalytics {

    /**
     * Fixed value that only the three-argument constructor copies into hitType; setHitType can
     * replace it afterwards.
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
        // Construtor padrao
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
     * Example: ("push", "promo", "banner") gives hitType "pageview" and campaignSource
     * "push-notification". The three arguments are stored unchanged, and null arguments stay null.
     */
    public PushNotificationAnalytics(String campaignMedium, String campaignName, String campaignContent) {
        hitType = HIT_TYPE;
        campaignSource = COMPAIGN_SOURCE;
        this.campaignMedium = campaignMedium;
        this.campaignName = campaignName;
        this.campaignContent = campaignContent;
    }
}
