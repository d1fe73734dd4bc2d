/*
 * Error actions, each tied to a string type; the values overlap DowngradeOptionsEnum's.
 */
package com.valrobex.network.feature.downgrade.data.model.enumerator

enum class EnumErrorAction(
    val type: String
) {
    NEXT("next"),
    NATIVE("native"),
    CLICK_TO_CALL("clickToCall")
}
