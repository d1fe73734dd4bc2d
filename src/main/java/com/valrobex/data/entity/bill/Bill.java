package com.valrobex.data.entity.bill;

/**
 * BillEnum.getType takes com.valrobex.model.billing.bill.Bill, not this class.
 */
public class Bill  {

}
