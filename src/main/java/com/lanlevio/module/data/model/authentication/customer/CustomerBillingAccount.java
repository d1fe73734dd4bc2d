/*
 * Groups a customer's billing data (bill structure, default payment method and payment info) as
 * nested objects that Gson fills from JSON. CustomerFamilyResponse holds it, but it has no ORMLite
 * mapping.
 */
package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerBillingAccount {

    @Expose
    @SerializedName("billStructure")
    private CustomerBillStructure billStructure;

    public CustomerBillStructure getBillStructure() {
        return billStructure;
    }

    public void setBillStructure(CustomerBillStructure billStructure) {
        this.billStructure = billStructure;
    }

    @Expose
    @SerializedName("defaultPaymentMethod")
    private CustomerDefaultPaymentMethod defaultPaymentMethod;

    public CustomerDefaultPaymentMethod getDefaultPaymentMethod() {
        return defaultPaymentMethod;
    }

    public void setDefaultPaymentMethod(CustomerDefaultPaymentMethod defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    @SerializedName("paymentInfo")
    private CustomerPaymentInfo paymentInfo;

    public CustomerPaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(CustomerPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public CustomerBillingAccount() {
    }

}
