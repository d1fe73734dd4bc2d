/*
 * Holds one protocol record as mutable, non-null strings; dates are kept as text, not parsed.
 */
package com.valrobex.data.entity.searchprotocol

data class ProtocolResponse(
    var id: String,
    var cpf: String,
    var protocolNumber: String,
    var creationDate: String,
    var reason1: String,
    var reason2: String,
    var reason3: String,
    var type: String,
    var directionContact: String,
    var channelSource: String,
    var result: String,
    var closedDate: String
)
