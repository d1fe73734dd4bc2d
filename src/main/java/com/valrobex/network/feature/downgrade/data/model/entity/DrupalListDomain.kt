/*
 * Holds the target plan list mapped from DrupalListResponse for domain use.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

data class DrupalListDomain(
    var listPlans: List<String>? = emptyList(),
)
