/*
 * Two error screen kinds, carrying no string value, unlike the sibling enums.
 */
package com.valrobex.network.feature.downgrade.data.model.enumerator

enum class DowngradeErrorScreen {
    INSTABLE_SYSTEM,
    TEMPORARILY_UNAVAILABLE
}
