package com.valrobex.data.entity.changeplan.orderdetail;

import java.io.Serializable;

/** The order detail's portability part; nothing reads its fields yet (written from Order, its one user). */
public class Portability implements Serializable {
}
