/*
 * Builds one analytics hit that Gson serialises with hyphenated keys, holding a Channel, a User
 * and a set of event and campaign strings. Callers construct it with hit type, channel and user,
 * fill the rest through setters, and then call isValid. isValid dispatches on the hit type: type
 * "1" needs only the channel and user checks, while type "2" also needs all four campaign fields
 * to be non-empty. The channel and user checks are delegated to Channel.isValid and User.isValid,
 * both keyed by the channel name.
 */
package com.lanlevio.module.data.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class AnalyticsEvent {

    /**
     * Hit-type codes compared against hitType in isValid; any other value makes the event invalid.
     * TYPE_EVENT is also compared against the event category in channelAndUserValidation.
     */
    private static final String TYPE_EVENT_PAGE_VIEW = "2";
    public static final String TYPE_EVENT = "1";

    @SerializedName("hit-type")
    private String hitType;

    @SerializedName("channel")
    private Channel channel;

    @SerializedName("user")
    private User user;

    /**
     * Gson writes these dotted keys literally as flat top-level names and does not nest them into
     * "user", so the same login type, segment or line type can appear both here and inside the
     * user object.
     */
    @SerializedName("user.loginType")
    private String loginType;

    @SerializedName("user.segment")
    private String userSegment;

    @SerializedName("user.lineType")
    private String userLineType;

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

    @SerializedName("event-interactionNumber")
    private String eventInteractionNumber;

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

    /**
     * Only hit type, channel and user are set here; every other field stays null until its setter
     * runs, and the private getters turn those nulls into empty strings during validation.
     */
    public AnalyticsEvent(String hitType, Channel channel, User user) {
        this.hitType = hitType;
        this.channel = channel;
        this.user = user;
    }

    /**
     * Passes when the channel is valid and either the user is valid for that channel's name or the
     * event category equals "1". Example: channel "1" with a user missing planCode fails the first
     * branch but still passes if eventCategory is "1". The channel must be non-null; the user is
     * only dereferenced once the channel is valid.
     */
    private boolean channelAndUserValidation() {
        return (channel.isValid() && user.isValid(channel.getName())) || (channel.isValid() && getEventCategory().equals(TYPE_EVENT));
    }

    /**
     * These private getters map null to "", so the emptiness and equality checks never meet a
     * null.
     */
    private String getCampaignContent() {
        return campaignContent != null ? campaignContent : "";
    }

    private String getCampaignMedium() {
        return campaignMedium != null ? campaignMedium : "";
    }

    private String getCampaignName() {
        return campaignName != null ? campaignName : "";
    }

    private String getCampaignSource() {
        return campaignSource != null ? campaignSource : "";
    }

    private String getEventAction() {
        return eventAction != null ? eventAction : "";
    }

    private String getEventCategory() {
        return eventCategory != null ? eventCategory : "";
    }

    /**
     * Page views need all four campaign fields to be non-empty; a whitespace-only value still
     * counts as non-empty.
     */
    private boolean validationForEventPageView() {
        return !getCampaignSource().isEmpty() && !getCampaignMedium().isEmpty() && !getCampaignName().isEmpty()
                && !getCampaignContent().isEmpty();
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * Returns the same reference as getChannel.
     */
    public Channel getChannelDomain() {
        return this.channel;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventError() {
        return eventError;
    }

    public String getEventErrorDetail() {
        return eventErrorDetail;
    }

    public String getEventInteractionNumber() {
        return eventInteractionNumber;
    }

    public String getEventLabel() {
        return eventLabel;
    }

    public String getEventServiceNumber() {
        return eventServiceNumber;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getHitType() {
        return hitType;
    }

    public String getLoginType() {
        return loginType;
    }

    public User getUser() {
        return user;
    }

    public String getUserLineType() {
        return userLineType;
    }

    public String getUserSegment() {
        return userSegment;
    }

    /**
     * hitType must be non-null, because a switch on a null String throws NullPointerException.
     * Example: hitType "2" with campaignSource never set fails at validationForEventPageView, and
     * && short-circuits, so the channel and user are not checked.
     */
    public boolean isValid() {
        switch (this.hitType) {
            case TYPE_EVENT:
                return this.channelAndUserValidation();
            case TYPE_EVENT_PAGE_VIEW:
                return this.validationForEventPageView() && this.channelAndUserValidation();
            default:
                return false;
        }
    }

    /**
     * Setters store values as given and trigger no validation, so isValid reflects only the state
     * at the time it is called.
     */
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

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventError(String eventError) {
        this.eventError = eventError;
    }

    public void setEventErrorDetail(String eventErrorDetail) {
        this.eventErrorDetail = eventErrorDetail;
    }

    public void setEventInteractionNumber(String eventInteractionNumber) {
        this.eventInteractionNumber = eventInteractionNumber;
    }

    public void setEventLabel(String eventLabel) {
        this.eventLabel = eventLabel;
    }

    public void setEventServiceNumber(String eventServiceNumber) {
        this.eventServiceNumber = eventServiceNumber;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setHitType(String hitType) {
        this.hitType = hitType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserLineType(String userLineType) {
        this.userLineType = userLineType;
    }

    public void setUserSegment(String userSegment) {
        this.userSegment = userSegment;
    }
}
