/*
 * Gson-mapped PUT request body with five string fields. The SerializedName annotations give them
 * hyphenated JSON keys, so renaming a Java field leaves the wire format unchanged. Amounts and
 * days are strings, so callers must format the numbers themselves.
 */
package com.accenture.meutim.UnitedArch.model.ro.velrara;

import com.google.gson.annotations.SerializedName;

public class VelraRaRequestPutRestObject {

    /**
     * The annotation, not the field name, sets the key; editing "recharge-amt" changes what the
     * server receives.
     */
    @SerializedName("recharge-amt") private String rechargeAmt;
    @SerializedName("service-amt") private String serviceAmt;
    @SerializedName("loan-amt") private String loanAmt;
    /**
     * The key here is "repay-days" with a hyphen, unlike "repaydays" in VelraRaRestObject.
     */
    @SerializedName("repay-days") private String repayDays;
    @SerializedName("channel") private String channel;

    public String getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(String rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public String getServiceAmt() {
        return serviceAmt;
    }

    public void setServiceAmt(String serviceAmt) {
        this.serviceAmt = serviceAmt;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public String getRepayDays() {
        return repayDays;
    }

    public void setRepayDays(String repayDays) {
        this.repayDays = repayDays;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
