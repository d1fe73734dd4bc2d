/*
 * Holds a named link with its type, all three fields nullable.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailUrl(var name: String?,
                             var url: String?,
                             var type: String?)
