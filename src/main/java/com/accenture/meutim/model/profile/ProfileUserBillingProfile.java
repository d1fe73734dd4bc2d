/*
 * Holds a customer's billing settings. Gson fills it from the profile JSON's "billingProfile"
 * object, and ORMLite stores it in its own table, with the bill date kept as a foreign row that is
 * refreshed whenever this one is loaded.
 */
package com.accenture.meutim.model.profile;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable( tableName = "ProfileUserBillingProfile" )
public class ProfileUserBillingProfile extends BaseModel implements Serializable
{
    /**
     * A plain column with no id flags and no getter or setter in this class; Gson fills it only
     * from a JSON key named "id".
     */
    @DatabaseField
    private Long id;

    @SerializedName("paymentTypeId")
    @DatabaseField
    private String paymentTypeId;

    @SerializedName("billDetailLevelId")
    @DatabaseField
    private String billDetailLevelId;

    /**
     * As a foreign field, the table holds only the bill date row's id, and foreignAutoRefresh
     * loads the full object when this profile is read.
     */
    @SerializedName("billDate")
    @DatabaseField( foreign = true, foreignAutoRefresh = true )
    private ProfileUserBillingProfileBillDate billDate;


    public String getPaymentTypeId()
    {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId)
    {
        this.paymentTypeId = paymentTypeId;
    }

    public String getBillDetailLevelId()
    {
        return billDetailLevelId;
    }

    public void setBillDetailLevelId(String billDetailLevelId)
    {
        this.billDetailLevelId = billDetailLevelId;
    }

    public ProfileUserBillingProfileBillDate getBillDate()
    {
        return billDate;
    }

    public void setBillDate(ProfileUserBillingProfileBillDate billDate)
    {
        this.billDate = billDate;
    }
}
