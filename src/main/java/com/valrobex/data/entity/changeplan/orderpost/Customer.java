package com.valrobex.data.entity.changeplan.orderpost;

import java.io.Serializable;

/**
 * The "customer" of a plan-change order (Order); its callers read none of its values.
 */
public class Customer implements Serializable {
}
