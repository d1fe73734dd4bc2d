package com.accenture.valrobex.UnitedArch.model.ro.stories.rtdm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response. Entries are read from the singular "productOfferingQualificationItem" key.
 */
public class StoriesRTDMResponse {

    private Customer customer;

    @SerializedName("productOfferingQualificationItem")
    private List<ProductOfferingQualificationItem> productOfferingQualificationItems;

    public Customer getCustomer() {
        return customer;
    }

    public List<ProductOfferingQualificationItem> getProductOfferingQualificationItems() {
        return productOfferingQualificationItems;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setProductOfferingQualificationItems(List<ProductOfferingQualificationItem> productOfferingQualificationItems) {
        this.productOfferingQualificationItems = productOfferingQualificationItems;
    }
}
