/*
 * Collects the fields of one analytics hit, checks whether they form a valid event, and converts
 * them into the AnalyticsEventData entity graph. Callers create it with a hitType plus channel,
 * user and optional order domains, then fill the event and campaign fields through setters.
 * isValid dispatches on hitType: event hits need a valid channel and user, and page views also
 * need all four campaign fields. getModelData copies the raw fields, nulls included, into
 * ChannelData, UserData, AddressData and OrderData objects. Neither method changes the object's
 * state.
 */
package com.valrobex.network.feature.dashboard.model.domain;

import com.valrobex.network.feature.dashboard.model.entity.AddressData;
import com.valrobex.network.feature.dashboard.model.entity.AnalyticsEventData;
import com.valrobex.network.feature.dashboard.model.entity.BillingProfileData;
import com.valrobex.network.feature.dashboard.model.entity.ChannelData;
import com.valrobex.network.feature.dashboard.model.entity.OrderData;
import com.valrobex.network.feature.dashboard.model.entity.PDVData;
import com.valrobex.network.feature.dashboard.model.entity.PlanData;
import com.valrobex.network.feature.dashboard.model.entity.UserData;

import java.util.List;

public class AnalyticsEventDomain implements IAnalyticsEventDomain {

    /**
     * These are the accepted hitType values, and isValid returns false for any other non-null
     * hitType. TYPE_EVENT is also compared against eventCategory in channelAndUserValidation.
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
    private String eventLabel;
    private String eventValue;
    private String eventDate;
    private ChannelDomain channelDomain;
    private UserDomain userDomain;
    private String eventStatus;
    private String eventError;
    private String eventErrorDetail;
    private String eventServiceNumber;
    private OrderDomain orderDomain;

    /**
     * channelDomain and userDomain must be non-null before isValid or getModelData runs, because
     * both methods dereference them; orderDomain may be null.
     */
    public AnalyticsEventDomain(String hitType, ChannelDomain channelDomain, UserDomain userDomain, OrderDomain orderDomain) {
        this.hitType = hitType;
        this.channelDomain = channelDomain;
        this.userDomain = userDomain;
        this.orderDomain = orderDomain;
    }

    /**
     * Returns null when orderDomain is null. Otherwise its billingProfileDomain, pdvDomain and
     * planDomain must all be non-null, or a NullPointerException follows. plandId is not carried
     * over.
     */
    private OrderData buildOrderdomainValues(OrderDomain orderDomain) {
        OrderData orderData = null;
        if (orderDomain != null) {
            BillingProfileData billingProfileData = new BillingProfileData(orderDomain.billingProfileDomain.paymentMethod, orderDomain.billingProfileDomain.billType);
            PDVData pdvData = new PDVData(orderDomain.pdvDomain.custCode);
            PlanData planData = new PlanData(orderDomain.planDomain.segment, orderDomain.planDomain.name);
            // Only the first loyalty entry is kept: a list ["A", "B"] yields "A", while a null or
            // empty list yields null.
            orderData = new OrderData(orderDomain.loyalties != null && orderDomain.loyalties.size() > 0 ? orderDomain.loyalties.get(0) : null, billingProfileData, pdvData, planData);
        }
        return orderData;
    }

    private boolean channelAndUserValidation() {
        // && binds tighter than ||, so this reads as (channel valid and user valid for the channel
        // name) or (channel valid and eventCategory equals "1"). For example, a valid channel "2"
        // with a user that fails isValid still passes when eventCategory is "1". userDomain is
        // consulted only when the channel is valid.
        return channelDomain.isValid() && userDomain.isValid(channelDomain.getName()) || channelDomain.isValid() && getEventCategory().equals(TYPE_EVENT);
    }

    /**
     * This getter and the five after it turn a null field into "", so the isEmpty and equals
     * checks never see null.
     */
    private String getCampaignContent() {
        String strCampaignContentEmpty = "";
        if (campaignContent != null) {
            strCampaignContentEmpty = campaignContent;
        }
        return strCampaignContentEmpty;
    }

    private String getCampaignMedium() {
        String strCampaignMediumEmpty = "";
        if (campaignMedium != null) {
            strCampaignMediumEmpty = campaignMedium;
        }
        return strCampaignMediumEmpty;
    }

    private String getCampaignName() {
        String strCampaignNameEmpty = "";
        if (campaignName != null) {
            strCampaignNameEmpty = campaignName;
        }
        return strCampaignNameEmpty;
    }

    private String getCampaignSource() {
        String strCampaignSourceEmpty = "";
        if (campaignSource != null) {
            strCampaignSourceEmpty = campaignSource;
        }
        return strCampaignSourceEmpty;
    }

    private String getEventAction() {
        String strEventActionEmpty = "";
        if (eventAction != null) {
            strEventActionEmpty = eventAction;
        }
        return strEventActionEmpty;
    }

    private String getEventCategory() {
        String strEventCategoryEmpty = "";
        if (eventCategory != null) {
            strEventCategoryEmpty = eventCategory;
        }
        return strEventCategoryEmpty;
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
     * Page views need every campaign field to be non-empty, and a null field counts as empty
     * through the getters. A single unset field, such as campaignContent, makes the whole hit
     * invalid.
     */
    private boolean validationForEventPageView() {
        return !getCampaignSource().isEmpty() && !getCampaignMedium().isEmpty() && !getCampaignName().isEmpty() && !getCampaignContent().isEmpty();
    }

    public ChannelDomain getChannelDomain() {
        return channelDomain;
    }

    /**
     * The public getters return "" for null, but getModelData and toString read the fields
     * directly and still pass null along.
     */
    public String getEventError() {
        String strEventErrorEmpty = "";
        if (eventError != null) {
            strEventErrorEmpty = eventError;
        }
        return strEventErrorEmpty;
    }

    public String getEventErrorDetail() {
        String strEventErrorDetailEmpty = "";
        if (eventErrorDetail != null) {
            strEventErrorDetailEmpty = eventErrorDetail;
        }
        return strEventErrorDetailEmpty;
    }

    public String getEventServiceNumber() {
        String strEventServiceNumberEmpty = "";
        if (eventServiceNumber != null) {
            strEventServiceNumberEmpty = eventServiceNumber;
        }
        return strEventServiceNumberEmpty;
    }

    public String getEventStatus() {
        String strEventStatusEmpty = "";
        if (eventStatus != null) {
            strEventStatusEmpty = eventStatus;
        }
        return strEventStatusEmpty;
    }

    @Override
    public AnalyticsEventData getModelData() {
        // ChannelData receives deviceOS, deviceManufacturer and deviceModel in that order, which
        // is the reverse of the ChannelDomain constructor's model, manufacturer, OS order.
        // Swapping arguments here would mislabel the device data.
        ChannelData channelData = new ChannelData(channelDomain.name, channelDomain.deviceOS, channelDomain.deviceManufacturer, channelDomain.deviceModel, channelDomain.appVersion);
        // Throws NullPointerException if userDomain is null, since getModelData does not call
        // isValid first.
        AddressDomain addressDomain = userDomain.addressDomain;
        OrderData orderData = buildOrderdomainValues(orderDomain);
        UserData userData;
        // The two branches differ only in the last UserData argument: an AddressData copy, or null
        // when the user has no address.
        if (addressDomain != null) {
            AddressData addressData = new AddressData(addressDomain.zip, addressDomain.streetType, addressDomain.street, addressDomain.number, addressDomain.complement, addressDomain.neighborhood, addressDomain.cityName, addressDomain.stateCode);
            userData = new UserData(userDomain.login, userDomain.loginType, userDomain.segment, userDomain.subSegment, userDomain.lineType, userDomain.planCode, userDomain.planName, userDomain.csLevel, userDomain.paymentResponsible, userDomain.dependent, userDomain.cpf, userDomain.email, addressData);
        } else {
            userData = new UserData(userDomain.login, userDomain.loginType, userDomain.segment, userDomain.subSegment, userDomain.lineType, userDomain.planCode, userDomain.planName, userDomain.csLevel, userDomain.paymentResponsible, userDomain.dependent, userDomain.cpf, userDomain.email, null);
        }
        // Passes the raw fields rather than the null-to-empty getters, so unset campaign or event
        // fields reach AnalyticsEventData as null.
        return new AnalyticsEventData(hitType, campaignSource, campaignMedium, campaignName, campaignContent, eventCategory, eventAction, eventLabel, eventValue, eventDate, channelData, userData, eventStatus, eventError, eventErrorDetail, eventServiceNumber, orderData);
    }

    public UserDomain getUserDomain() {
        return userDomain;
    }

    @Override
    public boolean isValid() {
        // A null hitType makes this String switch throw NullPointerException instead of falling to
        // default.
        switch (hitType) {
            case TYPE_EVENT:
                return channelAndUserValidation();
            case TYPE_EVENT_PAGE_VIEW:
                // validationForEventPageView runs first and short-circuits, so a page view with a
                // missing campaign field never reaches the channel and user checks.
                return validationForEventPageView() && channelAndUserValidation();
            default:
                return false;
        }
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

    public void setChannelDomain(ChannelDomain channelDomain) {
        this.channelDomain = channelDomain;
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

    public void setEventServiceNumber(String eventServiceNumber) {
        this.eventServiceNumber = eventServiceNumber;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setOrderDomain(OrderDomain orderDomain) {
        this.orderDomain = orderDomain;
    }

    public void setUserDomain(UserDomain userDomain) {
        this.userDomain = userDomain;
    }

    @Override
    public String toString() {
        // Joins eventCategory, eventAction, eventLabel, eventError, eventErrorDetail and eventDate
        // with single spaces and shows null as "null". For example, category "home" and action
        // "tap" alone give "home tap null null null null".
        StringBuilder valuesToCheckAsString = new StringBuilder();
        valuesToCheckAsString.append(eventCategory)
                .append(" ")
                .append(eventAction)
                .append(" ")
                .append(eventLabel)
                .append(" ")
                .append(eventError)
                .append(" ")
                .append(eventErrorDetail)
                .append(" ")
                .append(eventDate);
        return valuesToCheckAsString.toString();
    }

    /**
     * Leaves channelDomain and userDomain null, so setChannelDomain and setUserDomain must run
     * before isValid or getModelData.
     */
    public AnalyticsEventDomain(String hitType) {
        this.hitType = hitType;
    }
}
