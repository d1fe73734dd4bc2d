package com.valrobex.model.changeplan.domain.orderpost;

import java.io.Serializable;

/** The chosen plan of a posted order (written from its caller SendOrderMapper). */
public class OrderPlanDomain implements Serializable {

    private String id;

    private String segment;

    public String getId() {
        return id;
    }

    public String getSegment() {
        return segment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }
}
