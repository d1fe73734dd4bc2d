/*
 * Gson model of a customer's billing account, grouping bill-structure, default-payment-method and
 * payment-info objects, with no database mapping. Getters and setters pass the nested objects
 * through unchanged.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.authentication.customer.CustomerBillStructure;
import com.lanlevio.module.data.model.authentication.customer.CustomerPaymentInfo;

public class CustomerBillingAccount {

    @Expose
    @SerializedName("billStructure")
    private CustomerBillStructure billStructure;

    @Expose
    @SerializedName("defaultPaymentMethod")
    private CustomerDefaultPaymentMethod defaultPaymentMethod;

    @SerializedName("paymentInfo")
    private CustomerPaymentInfo paymentInfo;

    public CustomerBillStructure getBillStructure() {
        return billStructure;
    }

    public CustomerDefaultPaymentMethod getDefaultPaymentMethod() {
        return defaultPaymentMethod;
    }

    public CustomerPaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setBillStructure(CustomerBillStructure billStructure) {
        this.billStructure = billStructure;
    }

    public void setDefaultPaymentMethod(CustomerDefaultPaymentMethod defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    public void setPaymentInfo(CustomerPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}
