/*
 * Holds a mutable partner id and name pair, with no parceling.
 */
package com.valrobex.network.feature.purchase.model.domain

data class PartnerPostDomain(var id: String, var name: String)
