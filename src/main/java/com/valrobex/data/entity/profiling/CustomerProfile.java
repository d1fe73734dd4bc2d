/*
 * ORMLite entity in table customerProfile holding a customer's profile values: id, offer code,
 * plan code, screen name and segment. Gson fills these values, and a foreign column ties the
 * profile to its CustomerResponse.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customerProfile")
public class CustomerProfile {

    /**
     * Generated database key. The JSON "id" goes into the separate String field id, so the two
     * must not be confused.
     */
    @DatabaseField(generatedId = true)
    private Long profileId;

    /**
     * Only the customer's key is stored. Without foreignAutoRefresh, a loaded profile's customer
     * holds just that id.
     */
    @DatabaseField(foreign = true)
    private CustomerResponse customer;

    /**
     * Stored as received text. The column has no unique constraint, so several rows can share a
     * value.
     */
    @SerializedName("id")
    @DatabaseField
    private String id;

    @SerializedName("offerCode")
    @DatabaseField
    private String offerCode;

    @SerializedName("planCode")
    @DatabaseField
    private String planCode;

    @SerializedName("screenName")
    @DatabaseField
    private String screenName;

    /**
     * Kept as text like the other codes, with no lookup or validation done here.
     */
    @SerializedName("segmentId")
    @DatabaseField
    private String segmentId;

    public CustomerResponse getCustomer() {
        return customer;
    }

    public String getId() {
        return id;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public Long getProfileId() {
        return profileId;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
