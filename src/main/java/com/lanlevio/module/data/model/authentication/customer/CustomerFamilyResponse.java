/*
 * Models one customer entry of a family account; Gson reads it from JSON and ORMLite keeps it in
 * the customer table. Scalar fields and the profile, document and product links are columns, and
 * the three links create their target rows on insert and load them on read. The billing account,
 * status and related party have no DatabaseField. They therefore exist only on objects freshly
 * built from JSON and come back null from the database. The local columns databaseId, msisdn and
 * selected carry no SerializedName.
 */
package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customer")
public class CustomerFamilyResponse {

    /**
     * ORMLite generates this on insert, and it is the value that the customer foreign columns of
     * profile and product rows store. The server's own identifiers are kept in id and customerId.
     */
    @DatabaseField(generatedId = true)
    private Long databaseId;

    public Long getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(Long databaseId) {
        this.databaseId = databaseId;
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

    @SerializedName("customerId")
    @DatabaseField
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @SerializedName("name")
    @DatabaseField
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Not a database column, so this field is null on any instance loaded through ORMLite.
     */
    @SerializedName("billingAccount")
    private CustomerBillingAccount billingAccount;

    public CustomerBillingAccount getBillingAccount() {
        return billingAccount;
    }

    public void setBillingAccount(CustomerBillingAccount billingAccount) {
        this.billingAccount = billingAccount;
    }

    @SerializedName("lastUpdateTimestamp")
    @DatabaseField
    private Long lastUpdateTimestamp;

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    @SerializedName("paymentResponsible")
    @DatabaseField
    private String paymentResponsible;

    public String getPaymentResponsible() {
        return paymentResponsible;
    }

    public void setPaymentResponsible(String paymentResponsible) {
        this.paymentResponsible = paymentResponsible;
    }

    @SerializedName("planLicenseId")
    @DatabaseField
    private String planLicenseId;

    public String getPlanLicenseId() {
        return planLicenseId;
    }

    public void setPlanLicenseId(String planLicenseId) {
        this.planLicenseId = planLicenseId;
    }

    @SerializedName("promotionId")
    @DatabaseField
    private String promotionId;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Like billingAccount, this has no column and is lost on a round trip through the database.
     */
    @SerializedName("status")
    private CustomerStatus status;

    public CustomerStatus getStatus() {
        return status;
    }

    public void setStatus(CustomerStatus status) {
        this.status = status;
    }

    @SerializedName("statusReason")
    @DatabaseField
    private String statusReason;

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    /**
     * Gson matches this key literally, dot included, so only a top-level key named exactly
     * validFor.startDateTime fills it; a nested validFor object does not.
     */
    @SerializedName("validFor.startDateTime")
    @DatabaseField
    private Long validForStartDateTime;

    public Long getValidForStartDateTime() {
        return validForStartDateTime;
    }

    public void setValidForStartDateTime(Long validForStartDateTime) {
        this.validForStartDateTime = validForStartDateTime;
    }

    @SerializedName("code")
    @DatabaseField
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Another JSON-only field that instances read from the database will hold as null.
     */
    @SerializedName("relatedParty")
    private CustomerRelatedParty relatedParty;

    public CustomerRelatedParty getRelatedParty() {
        return relatedParty;
    }

    public void setRelatedParty(CustomerRelatedParty relatedParty) {
        this.relatedParty = relatedParty;
    }

    /**
     * Has no SerializedName, so Gson fills it only from a key named msisdn; otherwise it stays
     * null until the setter is called, and then it is persisted.
     */
    @DatabaseField()
    private Long msisdn;

    public Long getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * On create, foreignAutoCreate inserts the profile first when its generated id is still null,
     * then stores that id here. foreignAutoRefresh reloads the whole profile when this row is
     * read.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    @SerializedName("profile")
    private CustomerFamilyProfile profileFamily;

    public CustomerFamilyProfile getProfile() {
        return profileFamily;
    }

    public void setProfile(CustomerFamilyProfile profileFamily) {
        this.profileFamily = profileFamily;
    }

    /**
     * The document and the product below follow the same create-then-link and load-on-read rules
     * as the profile.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    @SerializedName("document")
    private CustomerDocument document;

    public CustomerDocument getDocument() {
        return document;
    }

    public void setDocument(CustomerDocument document) {
        this.document = document;
    }

    /**
     * A primitive, so it defaults to false on new objects, while rows read back keep whatever
     * value was stored.
     */
    @DatabaseField
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The product's own customer column is separate from this link, so setting one side does not
     * set the other.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    @SerializedName("product")
    private CustomerProduct product;

    public CustomerProduct getProduct() {
        return product;
    }

    public void setProduct(CustomerProduct product) {
        this.product = product;
    }

    public CustomerFamilyResponse() {
    }
}
