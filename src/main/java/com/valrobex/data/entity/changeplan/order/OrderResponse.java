package com.valrobex.data.entity.changeplan.order;

import com.google.gson.annotations.SerializedName;
import com.valrobex.data.entity.changeplan.orderdetail.Order;
import java.io.Serializable;

/** The answer of a posted change-plan order (written from its caller OrderResponseMapper). */
public class OrderResponse implements Serializable {

    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
