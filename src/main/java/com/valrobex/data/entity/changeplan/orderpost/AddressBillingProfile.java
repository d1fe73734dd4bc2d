package com.valrobex.data.entity.changeplan.orderpost;

import java.io.Serializable;

/**
 * The address of an order's billing profile (OrderBillingProfile); its callers read none of
 * its values.
 */
public class AddressBillingProfile implements Serializable {
}
