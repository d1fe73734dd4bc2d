package com.valrobex.data.entity.changeplan.orderdetail;

import java.io.Serializable;

/** The order detail's contract part; nothing reads its fields yet (written from Order, its one user). */
public class Contract implements Serializable {
}
