package com.valrobex.data.entity.changeplan.orderdetail;

import java.io.Serializable;

/** The order detail's plan part; nothing reads its fields yet (written from Order, its one user). */
public class Plan implements Serializable {
}
