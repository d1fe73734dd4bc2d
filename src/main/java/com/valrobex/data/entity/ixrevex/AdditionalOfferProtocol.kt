/*
 * Wraps one nullable protocol string under the JSON key protocol.
 */
package com.valrobex.data.entity.ixrevex

import com.google.gson.annotations.SerializedName

data class AdditionalOfferProtocol(
    @SerializedName("protocol")
    var protocol: String?)
