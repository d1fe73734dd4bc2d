package com.valrobex.data.entity.changeplan.orderdetail;

import java.io.Serializable;

/** The order's contract part: the line it was placed for (written from its callers Order and OrderResponseMapper). */
public class Contract implements Serializable {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }
}
