/*
 * Carries an msisdn value with a channel that defaults to "APP".
 */
package com.valrobex.network.feature.hub.home.model.entity

data class MsisdnRequestEntity(
        var msisdn: String,
        var channel: String = "APP"
)
