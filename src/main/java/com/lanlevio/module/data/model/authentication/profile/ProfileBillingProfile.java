/*
 * Describes how a profile is billed: the payment type and bill detail level ids plus a linked
 * ProfileBillDate. Gson reads it from JSON, and ORMLite stores it in the ProfileBillingProfile
 * table, which ProfileUser references.
 */
package com.lanlevio.module.data.model.authentication.profile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.base.e;

import java.io.Serializable;

@DatabaseTable(tableName = "ProfileBillingProfile")
public class ProfileBillingProfile extends e implements Serializable {
    @DatabaseField
    private Long id;

    @SerializedName("paymentTypeId")
    @DatabaseField
    private String paymentTypeId;

    @SerializedName("billDetailLevelId")
    @DatabaseField
    private String billDetailLevelId;

    /**
     * As a foreign field, this column holds a reference to the bill date row rather than its
     * fields. Because foreignAutoRefresh is set, ORMLite loads the full ProfileBillDate whenever
     * this row is read.
     */
    @SerializedName("billDate")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ProfileBillDate billDate;

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getBillDetailLevelId() {
        return billDetailLevelId;
    }

    public void setBillDetailLevelId(String billDetailLevelId) {
        this.billDetailLevelId = billDetailLevelId;
    }

    public ProfileBillDate getBillDate() {
        return billDate;
    }

    public void setBillDate(ProfileBillDate billDate) {
        this.billDate = billDate;
    }
}
