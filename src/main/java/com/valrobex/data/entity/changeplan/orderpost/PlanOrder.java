package com.valrobex.data.entity.changeplan.orderpost;

import java.io.Serializable;

/**
 * The "plan" of a plan-change order (Order); its callers read none of its values.
 */
public class PlanOrder implements Serializable {
}
