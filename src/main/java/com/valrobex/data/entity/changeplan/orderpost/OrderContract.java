package com.valrobex.data.entity.changeplan.orderpost;

import java.io.Serializable;

/**
 * The "contract" of a plan-change order (Order); its callers read none of its values.
 */
public class OrderContract implements Serializable {
}
