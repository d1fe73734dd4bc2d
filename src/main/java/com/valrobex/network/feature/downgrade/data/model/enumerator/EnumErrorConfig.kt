/*
 * Error conditions, each with a string type; names and strings differ (HAS_BAD_DEBITS is
 * hasBadDebts), so match on type.
 */
package com.valrobex.network.feature.downgrade.data.model.enumerator

enum class EnumErrorConfig(val type: String) {
    HAS_BAD_DEBITS("hasBadDebts"),
    HAS_PORTABILITY("portability"),
    HAS_ORDER_IN_PROGRESS("orderInProgress"),
    HAS_PROTOCOL("protocol"),
    HAS_FIDELITY("fidelity"),
    CUSTOMER_IS_CLEAR("isClear"),
    NO_AVALIABLE_PLAN("noAvailablePlan"),
}
