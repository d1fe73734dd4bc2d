/*
 * Holds one name and value pair, and either may be null.
 */
package com.valrobex.feature.ixrevex.model.domain

data class CharacteristicDomain(
    val name: String?,
    val value: String?
)
