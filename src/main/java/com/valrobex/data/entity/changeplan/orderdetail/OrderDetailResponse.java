package com.valrobex.data.entity.changeplan.orderdetail;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of v1/order/{protocol} (ApiService.getOrderDetail): the order whose status the home
 * checks. Written from its callers.
 */
public class OrderDetailResponse {
    @SerializedName("order") private Order order;

    public Order getOrder() { return order; }
}
