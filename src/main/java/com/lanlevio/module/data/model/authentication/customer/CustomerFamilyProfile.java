/*
 * Represents a customer's profile: segment, offer and plan codes, plus a screen name and a server
 * id. Gson reads it and ORMLite stores it in the customerProfile table. CustomerFamilyResponse
 * creates and loads it through its profile foreign field, and this class points back to its
 * customer through a foreign column.
 */
package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customerProfile")
public class CustomerFamilyProfile {

    /**
     * ORMLite generates this key on insert, so it is null until the row is created. It is separate
     * from the server-supplied id field below.
     */
    @DatabaseField(generatedId = true)
    private Long profileId;

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    @SerializedName("segmentId")
    @DatabaseField
    private String segmentId;

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    @SerializedName("offerCode")
    @DatabaseField
    private String offerCode;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    @SerializedName("planCode")
    @DatabaseField
    private String planCode;

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    @SerializedName("screenName")
    @DatabaseField
    private String screenName;

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @SerializedName("id")
    @DatabaseField
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores only the customer row's generated id. Without foreignAutoRefresh, a loaded profile's
     * customer has just that id set, and its other fields stay empty until refreshed.
     */
    @DatabaseField(foreign = true)
    private CustomerFamilyResponse customer;

    public CustomerFamilyResponse getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerFamilyResponse customer) {
        this.customer = customer;
    }

    public CustomerFamilyProfile() {
    }
}
