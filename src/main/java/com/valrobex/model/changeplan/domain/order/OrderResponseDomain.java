package com.valrobex.model.changeplan.domain.order;

import java.io.Serializable;

/** The answer of a posted order: its order with the protocol (written from its callers). */
public class OrderResponseDomain implements Serializable {

    private OrderDomain orderDomain;

    public OrderDomain getOrderDomain() {
        return orderDomain;
    }

    public void setOrderDomain(OrderDomain orderDomain) {
        this.orderDomain = orderDomain;
    }
}
