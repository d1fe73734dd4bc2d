/*
 * Customer statuses, each pairing a numeric id with a Portuguese label.
 */
package com.valrobex.model.profile.enumerator

enum class CustomerStatusEnum(val statusId: Int, val description: String) {
    ACTIVE(1, "Ativo"),
    SUSPENDED(2, "Suspenso"),
    BLOCKED(3, "Bloqueado"),
    CANCELLED(4, "Cancelado");
}
