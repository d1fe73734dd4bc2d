/*
 * Partner's id and name, both nullable, with no validation of its own.
 */
package com.valrobex.network.feature.hub.payment.model.entity

data class PartnerPost(var id: String?, var name: String?)
