/*
 * Holds only the upgrade-plan URL, with no serialization concerns.
 */
package com.valrobex.network.feature.nortevik.data.model.domain

data class UpgradePlanDomain(
    val url: String
)
