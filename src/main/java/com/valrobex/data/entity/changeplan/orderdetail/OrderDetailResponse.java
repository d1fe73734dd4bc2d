package com.valrobex.data.entity.changeplan.orderdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer of the order-detail lookup by protocol: the order (written from its callers). */
public class OrderDetailResponse implements Serializable {

    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }
}
