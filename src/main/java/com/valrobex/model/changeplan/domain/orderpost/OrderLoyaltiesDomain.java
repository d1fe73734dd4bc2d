package com.valrobex.model.changeplan.domain.orderpost;

import java.io.Serializable;

/** One chosen loyalty of a posted order (written from its caller SendOrderMapper). */
public class OrderLoyaltiesDomain implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
