/*
 * Carries a list of bills, readable through getBills.
 */
package com.valrobex.presentation.bill.event;

import com.valrobex.data.entity.bill.Bill;

import java.util.List;

public class HomeBillsLoadEvent {

    private List<Bill> bills;

    public List<Bill> getBills() {
        return bills;
    }
}
