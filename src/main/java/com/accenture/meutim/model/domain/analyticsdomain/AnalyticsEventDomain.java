/*
 * Holds one analytics hit: a hit type, channel, user and optional order, plus campaign and event
 * fields filled in through setters after construction. isValid judges the hit by its type. Plain
 * events need a valid channel plus either a user valid for that channel or an event category equal
 * to TYPE_EVENT, and page views also need all four campaign fields. getModelData converts the
 * domain objects into network entity types by reading the public fields of ChannelDomain,
 * UserDomain, AddressDomain and OrderDomain directly. Setters should run before isValid or
 * getModelData, since both read the fields at call time.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

import com.valrobex.network.feature.dashboard.model.entity.AddressData;
import com.valrobex.network.feature.dashboard.model.entity.AnalyticsEventData;
import com.valrobex.network.feature.dashboard.model.entity.BillingProfileData;
import com.valrobex.network.feature.dashboard.model.entity.ChannelData;
import com.valrobex.network.feature.dashboard.model.entity.OrderData;
import com.valrobex.network.feature.dashboard.model.entity.PDVData;
import com.valrobex.network.feature.dashboard.model.entity.PlanData;
import com.valrobex.network.feature.dashboard.model.entity.UserData;
import com.accenture.meutim.model.domain.domainInterface.IAnalyticsEventDomain;

public class AnalyticsEventDomain implements IAnalyticsEventDomain {

    /**
     * Hit types that isValid accepts; any other non-null value makes the event invalid. TYPE_EVENT
     * is also compared with the event category in channelAndUserValidation.
     */
    public static final String TYPE_EVENT = "1";
    public static final String TYPE_EVENT_PAGE_VIEW = "2";

    private String hitType;
    private String campaignSource;
    private String campaignMedium;
    private String campaignName;
    private String campaignContent;
    private String eventCategory;
    private String eventAction;
    private String eventError;
    private String eventErrorDetail;
    private String eventLabel;
    private String eventDate;
    private String eventStatus;
    private String eventServiceNumber;
    private String eventValue;
    private String eventName;

    private ChannelDomain channelDomain;
    private UserDomain userDomain;
    private OrderDomain orderDomain;

    /**
     * Campaign and event fields start null and are filled through the setters.
     */
    public AnalyticsEventDomain(String hitType, ChannelDomain channelDomain, UserDomain userDomain,
                                OrderDomain orderDomain) {

        this.hitType = hitType;
        this.channelDomain = channelDomain;
        this.userDomain = userDomain;
        this.orderDomain = orderDomain;
    }

    /**
     * Leaves orderDomain null, so getModelData sends no order data.
     */
    public AnalyticsEventDomain(String hitType, ChannelDomain channelDomain, UserDomain userDomain) {
        this.hitType = hitType;
        this.channelDomain = channelDomain;
        this.userDomain = userDomain;
    }

    /**
     * Returns null for a null order. Otherwise the order's billing profile, PDV and plan objects
     * must be non-null, since their fields are read without checks. Only the first loyalty name is
     * kept, and an empty or null loyalty list gives null.
     */
    private OrderData buildOrderdomainValues(OrderDomain orderDomain) {
        OrderData result = null;
        if (orderDomain != null) {

            BillingProfileData billingProfileData = new BillingProfileData(orderDomain.billingProfileDomain.
                    paymentMethod, orderDomain.billingProfileDomain.billType);
            PDVData pdvData = new PDVData(orderDomain.pdvDomain.custCode);
            PlanData planData = new PlanData(orderDomain.planDomain.segment, orderDomain.planDomain.name);

            String loyaltyName = null;

            if (orderDomain.loyalties != null && orderDomain.loyalties.size() > 0)
                loyaltyName = orderDomain.loyalties.get(0);

            result = new OrderData(loyaltyName, billingProfileData, pdvData, planData);
        }

        return result;
    }

    /**
     * Needs a valid channel in both branches. The first branch also asks the user to validate
     * against the channel name. The second accepts any user when the event category equals
     * TYPE_EVENT: a CHANNEL_NAME_PWEB channel with that category passes even if the user check
     * fails. channelDomain and userDomain must be non-null.
     */
    private boolean channelAndUserValidation() {
        boolean result = false;
        boolean validationAnonymousUser = channelDomain.isValid() && userDomain.isValid(channelDomain.getName());
        boolean validationUserCommon = channelDomain.isValid() && getEventCategory().equals(TYPE_EVENT);

        result = validationAnonymousUser || validationUserCommon;
        return result;
    }

    private String getCampaignContent() {
        if (campaignContent != null) return campaignContent;
        return "";
    }

    private String getCampaignMedium() {
        if (campaignMedium != null) return campaignMedium;
        return "";
    }

    private String getCampaignName() {
        if (campaignName != null) return campaignName;
        return "";
    }


    private String getCampaignSource() {
        if (campaignSource != null) return campaignSource;
        return "";
    }

    private String getEventAction() {
        if (eventAction != null) return eventAction;
        return "";
    }

    private String getEventCategory() {
        if (eventCategory != null) return eventCategory;
        return "";
    }

    private String getEventDate() {
        return eventDate;
    }

    private String getEventLabel() {
        return eventLabel;
    }

    private String getEventValue() {
        return eventValue;
    }

    /**
     * All four campaign fields must be non-empty, and a null field counts as empty through its
     * getter.
     */
    private boolean validationForEventPageView() {
        boolean result;
        result = !getCampaignSource().isEmpty() && !getCampaignMedium().isEmpty()
                && !getCampaignName().isEmpty() && !getCampaignContent().isEmpty();
        return result;
    }

    public ChannelDomain getChannelDomain() {
        return channelDomain;
    }

    public String getEventError() {
        if (eventError != null) return eventError;
        return "";
    }

    public String getEventErrorDetail() {
        if (eventErrorDetail != null) return eventErrorDetail;
        return "";
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventServiceNumber() {
        if (eventServiceNumber != null) return eventServiceNumber;
        return "";
    }

    public String getEventStatus() {
        if (eventStatus != null) return eventStatus;
        return "";
    }

    /**
     * Reads raw fields rather than the defaulting getters, so unset campaign and event fields go
     * into AnalyticsEventData as null. userDomain and channelDomain must be non-null.
     */
    @Override
    public AnalyticsEventData getModelData() {

        // ChannelData takes OS before manufacturer and model, an order different from
        // ChannelDomain's constructor, so each field is passed by name here.
        ChannelData channelData = new ChannelData(
                channelDomain.name, channelDomain.deviceOS, channelDomain.deviceManufacturer,
                channelDomain.deviceModel, channelDomain.appVersion);

        UserData userData;

        AddressDomain addressDomain = this.userDomain.addressDomain;
        // Null when no order was given; see buildOrderdomainValues.
        OrderData orderData = buildOrderdomainValues(orderDomain);

        // Both branches build the same UserData, and only the last argument differs. It carries
        // AddressData when the user has an address and null otherwise.
        if (addressDomain != null) {
            AddressData addressData = new AddressData(addressDomain.zip, addressDomain.streetType, addressDomain.street,
                    addressDomain.number, addressDomain.complement, addressDomain.neighborhood, addressDomain.cityName,
                    addressDomain.stateCode);

            userData = new UserData(
                    userDomain.login, userDomain.loginType, userDomain.segment,
                    userDomain.subSegment, userDomain.lineType, userDomain.planCode, userDomain.planName,
                    userDomain.csLevel, userDomain.paymentResponsible, userDomain.dependent, userDomain.cpf,
                    userDomain.email, addressData);

        } else {
            userData = new UserData(userDomain.login, userDomain.loginType, userDomain.segment, userDomain.subSegment,
                    userDomain.lineType, userDomain.planCode, userDomain.planName, userDomain.csLevel,
                    userDomain.paymentResponsible, userDomain.dependent, userDomain.cpf, userDomain.email, null);
        }


        // Argument order matters here. After action come label, value and date, then channel and
        // user, then status, error, error detail, service number and order.
        return new AnalyticsEventData( hitType, campaignSource, campaignMedium, campaignName, campaignContent,
                eventCategory, eventAction, eventLabel, eventValue, eventDate, channelData, userData, eventStatus, eventError,
                eventErrorDetail, eventServiceNumber, orderData);
    }

    public UserDomain getUserDomain() {
        return userDomain;
    }

    /**
     * Judges the event by hit type. A TYPE_EVENT hit needs only the channel and user check. A
     * TYPE_EVENT_PAGE_VIEW hit needs the campaign fields first, and the channel check is skipped
     * when they fail. Any other hitType gives false, but a null hitType makes the String switch
     * throw NullPointerException.
     */
    @Override
    public boolean isValid() {
        boolean result = false;
        boolean isValidChannelAndUser = false;
        switch (hitType) {
            case TYPE_EVENT:
                isValidChannelAndUser = channelAndUserValidation();
                result = isValidChannelAndUser;
                break;

            case TYPE_EVENT_PAGE_VIEW:
                result = validationForEventPageView() && channelAndUserValidation();
                break;

            default:
                result = false;
        }
        return result;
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

    public void setEventLabel(String eventLabel) {
        this.eventLabel = eventLabel;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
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

    /**
     * Joins category, action, label, error, status, error detail and date with spaces, and null
     * fields appear as the text null.
     */
    @Override
    public String toString() {
        return eventCategory + " " + eventAction + " " + eventLabel +" "+ eventError +" "+ eventStatus+ " "
                + eventErrorDetail+ " " + eventDate;
    }
}
