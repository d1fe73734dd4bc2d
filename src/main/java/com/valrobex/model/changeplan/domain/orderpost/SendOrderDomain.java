/*
 * Top-level wrapper that nests an OrderPostDomain under the JSON key "order", which gives the
 * outer object the shape of the request body.
 */
package com.valrobex.model.changeplan.domain.orderpost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendOrderDomain implements Serializable{

    @SerializedName("order")
    private OrderPostDomain orderPostDomain;

    public OrderPostDomain getOrderPostDomain() {
        return orderPostDomain;
    }

    public void setOrderPostDomain(OrderPostDomain orderPostDomain) {
        this.orderPostDomain = orderPostDomain;
    }
}
