/*
 * Models the signed-in line's profile: Gson fills it from JSON, and ORMLite stores it in the
 * ProfileUser table with plan, sub-type, customer and billing profile as foreign rows refreshed on
 * load. Segment, sub-segment and line type may arrive as numeric codes. The plain getters
 * translate them to letter codes on every read, while the getNumber getters and the eligibility
 * and validity checks read the raw stored value. The constructor translates at construction time
 * instead, whereas setters store their input untranslated.
 */
package com.accenture.meutim.model.profile;

import android.util.Log;

import com.accenture.meutim.model.BaseModel;
import com.lanlevio.module.data.model.authentication.profile.ProfilePlan;
import com.lanlevio.module.myaccount.presentation.view.paymenttype.ProfileUserCustomer;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable( tableName = "ProfileUser" )
public class ProfileUser extends BaseModel implements Serializable
{
    /**
     * Letter code that getSegment returns for the numeric segment "5".
     */
    public static final String FAMILY = "DIG";
    /**
     * isEligiblePlan compares this case-insensitively against the trimmed raw sub-segment;
     * SUB_SEGMENT_CONSUMER_V3 is the numeric code that isEligiblePlanV3 checks.
     */
    public static final String SUB_SEGMENT_CONSUMER = "CONSUMER";
    public static final String LINE_TYPE_MOBILE = "MOBILE";

    public static final String SUB_SEGMENT_CONSUMER_V3 = "1";
    public static final String LINE_TYPE_MOBILE_V3 = "1";

    @SerializedName(value = "flat-account-type")
    @DatabaseField( )
    private String flatAccountType;

    /**
     * Nullable Integer; getCustomerId reports null as 0.
     */
    @SerializedName( "customer-id" )
    @DatabaseField()
    private Integer customerId;

    @SerializedName( "segment" )
    @DatabaseField()
    private String segment;

    @SerializedName( "sub-segment" )
    @DatabaseField()
    private String subSegment;

    @SerializedName( "line-type" )
    @DatabaseField()
    private String lineType;

    @SerializedName( "profile-id" )
    @DatabaseField()
    private Integer profileId;

    @SerializedName( "activation-date" )
    @DatabaseField()
    private String activationDate;

    /**
     * canBeNull = false makes ORMLite refuse to store a user without a plan, and isEligiblePlan,
     * isEligiblePlanV3 and toString also dereference plan.
     */
    @SerializedName( "plan" )
    @DatabaseField( canBeNull = false, foreign = true, foreignAutoRefresh = true )
    private ProfilePlan plan;

    @DatabaseField()
    private String name;

    @SerializedName( "sub-type" )
    @DatabaseField( foreign = true, foreignAutoRefresh = true )
    private ProfileSubType subType;

    @SerializedName( "customer" )
    @DatabaseField( foreign = true, foreignAutoRefresh = true )
    private ProfileUserCustomer profileUserCustomer;

    @SerializedName("billingProfile")
    @DatabaseField( foreign = true, foreignAutoRefresh = true )
    private ProfileUserBillingProfile billingProfile;

    @DatabaseField
    private String jwtConvergencia;

    @DatabaseField
    private String customerConvergencyJWT;

    @DatabaseField
    private String techinicalId;

    @SerializedName( value = "segmentType" )
    @DatabaseField()
    private String segmentType;

    /**
     * Maps a numeric segment code to its letter code (CON, POS, PRE, EXP, DIG); other values are returned unchanged.
     */
    private String convertSegment(String segment)
    {
        // A switch on a null String throws NullPointerException, which is why getSegment passes ""
        // instead of null. For example, "2" becomes "POS", while "POS" or "" falls through
        // unchanged.
        switch( segment )
        {
            case "1":
                segment = "CON";
                break;
            case "2":
                segment = "POS";
                break;
            case "3":
                segment = "PRE";
                break;
            case "4":
                segment = "EXP";
                break;
            case "5":
                segment = FAMILY;
                break;
        }

        return segment;
    }

    public ProfileUser()
    {
    }

    public ProfileUser(Integer customerId, String segment, String subSegment, String flatAccountType, String lineType, Integer profileId, String activationDate, String segmentType, ProfilePlan plan)
    {
        this.customerId = customerId;
        // Each code is translated once here, so a segment of "3" is stored as "PRE". For such an
        // object hasSegmentBeenValidV3 returns false and hasSegmentBeenValid returns true.
        this.segment = convertSegment(segment);
        this.subSegment = convertSubSegment(subSegment);
        this.lineType = convertLineType(lineType);
        this.flatAccountType = flatAccountType;
        this.profileId = profileId;
        this.activationDate = activationDate;
        this.plan = plan;
        this.segmentType = segmentType;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Integer getCustomerId()
    {
        // A missing customer id reads as 0 rather than null, so callers can unbox it without a
        // null check.
        if(this.customerId == null)
            return 0;

        return customerId;
    }

    public void setCustomerId(Integer customerId)
    {
        this.customerId = customerId;
    }

    public void setSegment(String segment)
    {
        // Stores the value untranslated, and getSegment converts it on read, so "1" and "CON" both
        // read back as "CON".
        this.segment = segment;
    }

    public String getSegment()
    {
        // Null becomes "" because convertSegment switches on the value, so a null segment reads as
        // "".
        return convertSegment(this.segment != null ? this.segment : "");
    }

    public String getSubSegment()
    {
        // Unlike getSegment, a null passes through as null; for example, "1" reads as "CONSUMER".
        return convertSubSegment(this.subSegment);
    }

    public void setSubSegment(String subSegment)
    {
        this.subSegment = subSegment;
    }

    public String getLineType()
    {
        // For example, "4" reads as "FIBRA", while an unmapped code such as "9" comes back
        // unchanged, and null stays null.
        return convertLineType(this.lineType);
    }

    public void setLineType(String lineType)
    {
        this.lineType = lineType;
    }

    public Integer getProfileId()
    {
        return profileId;
    }

    public String getFlatAccountType()
    {
        return flatAccountType;
    }

    public void setFlatAccountType(String flatAccountType)
    {
        this.flatAccountType = flatAccountType;
    }

    public void setProfileId(Integer profileId)
    {
        this.profileId = profileId;
    }

    public ProfilePlan getPlan()
    {
        return plan;
    }

    public void setPlan(ProfilePlan plan)
    {
        this.plan = plan;
    }

    public boolean isEligiblePlanV3()
    {
        // Logs plan.getPlanName(), so plan must be set before this call, even though the result
        // depends only on subSegment.
        Log.w("TIPO_PLANO", subSegment + " - " + lineType + " - " + plan.getPlanName());

        // Checks the raw stored value rather than getSubSegment: " 1 " matches, but "CONSUMER"
        // does not.
        return this.subSegment != null && this.subSegment.trim().equalsIgnoreCase(SUB_SEGMENT_CONSUMER_V3);
    }

    public boolean isEligiblePlan()
    {
        Log.w("TIPO_PLANO", subSegment + " - " + lineType + " - " + plan.getPlanName());

        // Checks the raw value again: "consumer" matches, but a numeric "1" does not, because
        // convertSubSegment is not applied here.
        return this.subSegment != null && this.subSegment.trim().equalsIgnoreCase(SUB_SEGMENT_CONSUMER);
    }

    public boolean hasSegmentBeenValid()
    {
        // Accepts raw CON, POS or PRE in any letter case and rejects EXP, DIG and the numeric
        // codes.
        return this.segment != null && (this.segment.toUpperCase().equals("CON") || this.segment.toUpperCase().equals("POS") || this.segment.toUpperCase().equals("PRE"));
    }

    public boolean hasSegmentBeenValidV3()
    {
        // Accepts only the raw numeric codes 1 to 5; toUpperCase leaves digits alone, and letter
        // codes such as "CON" fail.
        return this.segment != null && (this.segment.toUpperCase().equals("1") || this.segment.toUpperCase().equals("2") || this.segment.toUpperCase().equals("3") || this.segment.toUpperCase().equals("4") || this.segment.toUpperCase().equals("5"));
    }

    @Override
    public String toString()
    {
        // Prints the raw stored fields rather than the translated ones, and calls plan.toString(),
        // so plan must be set.
        return "ProfileUser{" +
                "customerId=" + customerId +
                ", segment='" + segment + '\'' +
                ", subSegment='" + subSegment + '\'' +
                ", lineType='" + lineType + '\'' +
                ", profileId=" + profileId +
                ", activationDate='" + activationDate + '\'' +
                ", plan=" + plan.toString() +
                '}';
    }


    public String getNumberSegmet()
    {
        // Returns the raw untranslated value with null as "", whereas getSegment translates.
        return this.segment != null ? this.segment : "";
    }

    public String getNumberSubSegmet()
    {
        return this.subSegment != null ? this.subSegment : "";
    }

    public String getNumberLineType()
    {
        return this.lineType != null ? this.lineType : "";
    }

    public ProfileSubType getSubType()
    {
        return subType;
    }

    public void setSubType(ProfileSubType subType)
    {
        this.subType = subType;
    }

    public ProfileUserCustomer getProfileUserCustomer()
    {
        return profileUserCustomer;
    }

    public void setProfileUserCustomer(ProfileUserCustomer profileUserCustomer)
    {
        this.profileUserCustomer = profileUserCustomer;
    }

    public ProfileUserBillingProfile getBillingProfile()
    {
        return billingProfile;
    }

    public void setBillingProfile(ProfileUserBillingProfile billingProfile)
    {
        this.billingProfile = billingProfile;
    }

    public String getActivationDate()
    {
        return activationDate;
    }

    public void setActivationDate(String activationDate)
    {
        this.activationDate = activationDate;
    }

    private String convertSubSegment(String subSegment)
    {
        // Returns null early because a switch on a null String throws; codes other than "1" and
        // "2" pass through unchanged.
        if( subSegment == null )
            return null;

        switch( subSegment )
        {
            case "1":
                subSegment = "CONSUMER";
                break;
            case "2":
                subSegment = "CORPORATE";
                break;
        }

        return subSegment;
    }

    private String convertLineType(String lineType)
    {
        // Uses the same null guard as convertSubSegment, and maps only "1" to "4".
        if( lineType == null )
            return null;

        switch( lineType )
        {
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
        }

        return lineType;
    }

    public void setTechinicalId(String techinicalId)
    {
        this.techinicalId = techinicalId;
    }

    public String getTechinicalId()
    {
        return techinicalId;
    }

    public String getJwtConvergencia()
    {
        return jwtConvergencia;
    }

    public void setJwtConvergencia(String jwtConvergencia)
    {
        this.jwtConvergencia = jwtConvergencia;
    }

    public void setCustomerConvergencyJWT(String customerConvergencyJWT)
    {
        this.customerConvergencyJWT = customerConvergencyJWT;
    }

    public String getCustomerConvergencyJWT()
    {
        return customerConvergencyJWT;
    }

    /**
     * Unlike segment, segmentType is stored and returned as given, with no translation.
     */
    public String getSegmentType()
    {
        return segmentType;
    }

    public void setSegmentType(String segmentType)
    {
        this.segmentType = segmentType;
    }
}
