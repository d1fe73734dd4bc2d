package com.valrobex.data.entity.changeplan.orderpost;

import java.io.Serializable;

/**
 * One entry of the "loyalties" of a plan-change order (Order); its callers read none of its values.
 */
public class OrderLoyalties implements Serializable {
}
