/*
 * Top-level object for the stories RTDM result as parsed by Gson: a customer plus the list of
 * qualification items, each carrying its own Product and Treatment.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories.rtdm;

import com.google.gson.annotations.SerializedName;

import com.accenture.valrobex.model.productOffering.OrderCustomer;

import java.util.List;

public class StoriesRTDMResponse {

    private OrderCustomer customer;

    /**
     * The JSON key is the singular 'productOfferingQualificationItem' even though it holds an
     * array; a missing key leaves the list null.
     */
    @SerializedName("productOfferingQualificationItem")
    private List<ProductOfferingQualificationItem> productOfferingQualificationItems;

    public OrderCustomer getCustomer() {
        return customer;
    }

    public List<ProductOfferingQualificationItem> getProductOfferingQualificationItems() {
        return productOfferingQualificationItems;
    }

    public void setCustomer(OrderCustomer customer) {
        this.customer = customer;
    }

    public void setProductOfferingQualificationItems(List<ProductOfferingQualificationItem> productOfferingQualificationItems) {
        this.productOfferingQualificationItems = productOfferingQualificationItems;
    }
}
