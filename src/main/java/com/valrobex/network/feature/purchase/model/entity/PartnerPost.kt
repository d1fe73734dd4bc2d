/*
 * Partner data for a post, where id and name may both be null.
 */
package com.valrobex.network.feature.purchase.model.entity

data class PartnerPost(var id: String?, var name: String?)
