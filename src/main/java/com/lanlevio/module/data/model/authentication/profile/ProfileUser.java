/*
 * Describes a user profile: customer and profile ids, segment, sub-segment, line type, activation
 * date, and linked plan, sub-type, billing profile and customer rows. Gson reads it from JSON, and
 * ORMLite stores it in the ProfileUser table. Three private switch methods turn numeric codes into
 * names for segment, sub-segment and line type. The full constructor converts all three. The
 * sub-segment and line type setters convert on write and their getters convert again on read,
 * while getSegment returns the stored value unchanged. Gson and ORMLite set fields directly, so
 * values loaded that way stay as raw codes in the fields.
 */
package com.lanlevio.module.data.model.authentication.profile;

import b.a.a_2;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.myaccount.presentation.view.paymenttype.ProfileUserCustomer;
import com.lanlevio.module.shared.base.e;

import java.io.Serializable;

@DatabaseTable(tableName = "ProfileUser")
public class ProfileUser extends e implements Serializable {

    public static final String SUB_SEGMENT_CONSUMER = "CONSUMER";

    /**
     * Code form of the consumer sub-segment; isEligiblePlanV3 compares the raw subSegment field
     * against it.
     */
    public static final String SUB_SEGMENT_CONSUMER_V3 = "1";
    public static final String SMB = "SMB";
    /**
     * Name that convertSegment gives to segment code "5"; code "6" becomes SMB.
     */
    public static final String FAMILY = "DIG";
    public static final String LINE_TYPE_MOBILE_V3 = "1";
    public static final String LINE_TYPE_MOBILE = "MOBILE";

    @SerializedName("customer-id")
    @DatabaseField
    private Integer customerId;

    @SerializedName("segment")
    @DatabaseField
    private String segment;

    @SerializedName("segmentType")
    @DatabaseField
    private String segmentType;

    @SerializedName("sub-segment")
    @DatabaseField
    private String subSegment;

    @SerializedName("flat-account-type")
    @DatabaseField
    private String flatAccountType;

    @SerializedName("line-type")
    @DatabaseField
    private String lineType;

    @SerializedName("profile-id")
    @DatabaseField
    private Integer profileId;

    @SerializedName("activation-date")
    @DatabaseField
    private String activationDate;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ProfileCustomer profileCustomer;

    @SerializedName("customer")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ProfileUserCustomer profileUserCustomer;

    @SerializedName("billingProfile")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ProfileBillingProfile billingProfile;

    /**
     * Declared NOT NULL, so a user row cannot be stored without a plan; toString and
     * isEligiblePlanV3 also call methods on it.
     */
    @SerializedName("plan")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = false)
    private ProfilePlan plan;

    @SerializedName("sub-type")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ProfileSubType subType;

    public ProfileUser() {
    }

    private String convertSegment(String segment) {
        // A Java switch on a String needs a non-null value, so segment must not be null here.
        // Codes other than "5" and "6" come back unchanged; for example, "2" stays "2".
        switch (segment) {
            case "5":
                segment = FAMILY;
                break;
            case "6":
                segment = SMB;
                break;
            default:
                break;
        }
        return segment;
    }

    private String convertSubSegment(String subSegment) {
        // Maps "1" to "CONSUMER" and "2" to "CORPORATE". Names that are already converted fall
        // into the default branch, so converting twice gives the same result.
        switch (subSegment) {
            case "1":
                subSegment = "CONSUMER";
                break;
            case "2":
                subSegment = "CORPORATE";
                break;
            default:
                break;
        }
        return subSegment;
    }

    private String convertLineType(String lineType) {
        // For example, "3" becomes "VOIP" and "4" becomes "FIBRA", while a name such as "VOIP" or
        // an unknown code is returned as is. A null value would throw, as in convertSegment.
        switch (lineType) {
            case "1":
                lineType = "MULTI";
                break;
            case "2":
                lineType = "FIXO";
                break;
            case "3":
                lineType = "VOIP";
                break;
            case "4":
                lineType = "FIBRA";
                break;

            default:
                break;
        }
        return lineType;
    }

    /**
     * segment, subSegment and lineType must all be non-null, because each passes through a String
     * switch; customerId and profileId may be null.
     */
    public ProfileUser(Integer customerId, String segment, String subSegment, String flatAccountType, String lineType, Integer profileId, String activationDate, ProfilePlan plan) {
        this.customerId = customerId;
        this.segment = convertSegment(segment);
        this.subSegment = convertSubSegment(subSegment);
        this.lineType = convertLineType(lineType);
        this.flatAccountType = flatAccountType;
        this.profileId = profileId;
        this.activationDate = activationDate;
        this.plan = plan;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }


    public String getSegment() {
        return segment;
    }

    /**
     * Converts on each call without changing the field, so a loaded "6" reads as "SMB" here but as
     * "6" from getSegment.
     */
    public String getSegmentConverted() {
        return convertSegment(segment);
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getSubSegment() {
        // A stored "1" reads back as "CONSUMER"; the field keeps whatever Gson, ORMLite or the
        // setter wrote.
        return convertSubSegment(subSegment);
    }

    public void setSubSegment(String subSegment) {
        // Stores the converted name, so setSubSegment("2") leaves "CORPORATE" in the field and in
        // the column on the next save.
        this.subSegment = convertSubSegment(subSegment);
    }

    public String getFlatAccountType() {
        return flatAccountType;
    }

    public void setFlatAccountType(String flatAccountType) {
        this.flatAccountType = flatAccountType;
    }

    public String getLineType() {
        return convertLineType(lineType);
    }

    public void setLineType(String lineType) {
        this.lineType = convertLineType(lineType);
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public ProfilePlan getPlan() {
        return plan;
    }

    public void setPlan(ProfilePlan plan) {
        this.plan = plan;
    }

    public boolean isEligiblePlanV3() {
        // The text passed to a_2.c calls plan.getPlanName(), so plan must be set before this
        // method runs. The result depends only on the raw subSegment field.
        a_2.c(subSegment + " - " + lineType + " - " + plan.getPlanName());
        // Matches the code "1" after trimming and ignoring case. It is true for a value loaded
        // directly from JSON or the table, but false once the value has been converted to
        // "CONSUMER".
        return (subSegment != null && subSegment.trim().equalsIgnoreCase(SUB_SEGMENT_CONSUMER_V3));
    }

    public boolean isEligiblePlan() {
        // Matches the name "CONSUMER" after trimming and ignoring case. It is true after the
        // constructor or setter has converted code "1", and false for a raw "1".
        return (subSegment != null && subSegment.trim().equalsIgnoreCase(SUB_SEGMENT_CONSUMER));
    }

    public boolean hasSegmentBeenValid() {
        // Accepts only the raw segment codes "1" to "6"; null gives false, and names such as "DIG"
        // or "SMB" do not match.
        return segment != null && (segment.equals("1")
                || segment.equals("2")
                || segment.equals("3")
                || segment.equals("4")
                || segment.equals("5")
                || segment.equals("6"));
    }

    @Override
    public String toString() {
        // Prints the stored fields without conversion; plan must be non-null, and the other linked
        // rows are left out.
        return "ProfileUser{" +
                "customerId=" + customerId +
                ", segment='" + segment + '\'' +
                ", subSegment='" + subSegment + '\'' +
                ", flatAccountType='" + flatAccountType + '\'' +
                ", lineType='" + lineType + '\'' +
                ", profileId=" + profileId +
                ", activationDate='" + activationDate + '\'' +
                ", plan=" + plan.toString() +
                '}';
    }


    public String getNumberSegment() {
        // Returns the stored segment as is, or an empty string instead of null, so callers can
        // compare or concatenate without a null check.
        if (segment != null) {
            return segment;
        } else {
            return "";
        }
    }

    public String getNumberSubSegment() {
        // Unlike getSubSegment, this does not convert, so it can return either a raw code or a
        // name already written by the constructor or setter; null becomes "".
        if (subSegment != null) {
            return subSegment;
        } else {
            return "";
        }
    }

    public String getNumberLineType() {
        // Returns the stored line type without conversion, with "" for null.
        if (lineType != null) {
            return lineType;
        } else {
            return "";
        }
    }

    public ProfileSubType getSubType() {
        return subType;
    }

    public void setSubType(ProfileSubType subType) {
        this.subType = subType;
    }

    public ProfileCustomer getProfileCustomer() {
        return profileCustomer;
    }

    public void setProfileCustomer(ProfileCustomer profileCustomer) {
        this.profileCustomer = profileCustomer;
    }

    public ProfileBillingProfile getBillingProfile() {
        return billingProfile;
    }

    public void setBillingProfile(ProfileBillingProfile billingProfile) {
        this.billingProfile = billingProfile;
    }

    public String getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(String segmentType) {
        this.segmentType = segmentType;
    }

    public ProfileUserCustomer getProfileUserCustomer() {
        return profileUserCustomer;
    }

    public void setProfileUserCustomer(ProfileUserCustomer profileUserCustomer) {
        this.profileUserCustomer = profileUserCustomer;
    }
}
