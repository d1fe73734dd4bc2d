/*
 * Groups nullable customer, party interaction and channel parts; none is required.
 */
package com.valrobex.network.feature.selnetro.model

data class InteractionRecordingBody(
    var customer: Customer?,
    var partyInteraction: PartyInteraction?,
    var channel: Channel?
)
