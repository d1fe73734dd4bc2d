/*
 * Holds one customer record in two roles: Gson fills it from a JSON response through the
 * SerializedName keys, and ORMLite stores it as a row of the customer table through the
 * DatabaseField annotations. Fields that carry both annotations travel from the response into the
 * table. Status, profile, product and document are kept in their own tables and linked by foreign
 * key, while billingAccount and relatedParty exist only in memory after parsing. The remaining
 * members are plain accessors, so any checks on values happen in the code that reads or saves the
 * object.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customer")
public class CustomerResponse {

    /**
     * Local row key that the database assigns when the row is created, separate from the id string
     * sent by the server; it stays null until ORMLite has inserted the object.
     */
    @DatabaseField(generatedId = true)
    private Long databaseId;

    /**
     * Has no SerializedName, so Gson would still map a JSON key named selected; when that key is
     * absent the field stays false.
     */
    @DatabaseField
    private boolean selected;

    /**
     * Persisted but given no JSON key of its own, so it holds whatever the code building the
     * object sets, unless the response carries a msisdn key.
     */
    @DatabaseField
    private Long msisdn;

    @SerializedName("id")
    @DatabaseField
    private String id;

    @SerializedName("code")
    @DatabaseField
    private String code;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("promotionId")
    @DatabaseField
    private String promotionId;

    @SerializedName("customerId")
    @DatabaseField
    private String customerId;

    @SerializedName("statusReason")
    @DatabaseField
    private String statusReason;

    @SerializedName("planLicenseId")
    @DatabaseField
    private String planLicenseId;

    @SerializedName("paymentResponsible")
    @DatabaseField
    private String paymentResponsible;

    @SerializedName("lastUpdateTimestamp")
    @DatabaseField
    private Long lastUpdateTimestamp;

    /**
     * Gson treats the dotted name as one literal key, so this matches a top-level
     * validFor.startDateTime entry, not a startDateTime nested inside a validFor object.
     */
    @SerializedName("validFor.startDateTime")
    @DatabaseField
    private Long validForStartDateTime;

    /**
     * On insert, ORMLite first creates the status row if it has no id yet. On reading a customer
     * it also loads the linked status, so the getter returns a filled object rather than one
     * holding only its id.
     */
    @SerializedName("status")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    private CustomerStatus status;

    @SerializedName("profile")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    private CustomerProfile profile;

    @SerializedName("product")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    private CustomerProduct product;

    @SerializedName("document")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    private CustomerDocument document;

    /**
     * Has no DatabaseField, so this field and relatedParty are dropped when the customer is saved,
     * and they are null on objects loaded from the table.
     */
    @SerializedName("billingAccount")
    private CustomerBillingAccount billingAccount;

    @SerializedName("relatedParty")
    private CustomerRelatedParty relatedParty;

    public CustomerBillingAccount getBillingAccount() {
        return billingAccount;
    }

    public String getCode() {
        return code;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Long getDatabaseId() {
        return databaseId;
    }

    public CustomerDocument getDocument() {
        return document;
    }

    public String getId() {
        return id;
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getPaymentResponsible() {
        return paymentResponsible;
    }

    public String getPlanLicenseId() {
        return planLicenseId;
    }

    public CustomerProduct getProduct() {
        return product;
    }

    public CustomerProfile getProfile() {
        return profile;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public CustomerRelatedParty getRelatedParty() {
        return relatedParty;
    }

    public CustomerStatus getStatus() {
        return status;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public Long getValidForStartDateTime() {
        return validForStartDateTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBillingAccount(CustomerBillingAccount billingAccount) {
        this.billingAccount = billingAccount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDatabaseId(Long databaseId) {
        this.databaseId = databaseId;
    }

    public void setDocument(CustomerDocument document) {
        this.document = document;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentResponsible(String paymentResponsible) {
        this.paymentResponsible = paymentResponsible;
    }

    public void setPlanLicenseId(String planLicenseId) {
        this.planLicenseId = planLicenseId;
    }

    public void setProduct(CustomerProduct product) {
        this.product = product;
    }

    public void setProfile(CustomerProfile profile) {
        this.profile = profile;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setRelatedParty(CustomerRelatedParty relatedParty) {
        this.relatedParty = relatedParty;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(CustomerStatus status) {
        this.status = status;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public void setValidForStartDateTime(Long validForStartDateTime) {
        this.validForStartDateTime = validForStartDateTime;
    }
}
