/*
 * Holds one nullable protocol string, mapped from the protocol key.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class VelraRaProtocol(
    @SerializedName("protocol")
    var protocol: String?)
