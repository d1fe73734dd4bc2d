/*
 * Gson-mapped response pairing a loan and requestor; VelraRaMapper formats this loan's offerings.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class VelraRaResponse (
    @SerializedName("loan")
    var loan: Loan,
    @SerializedName("requestor")
    var requestor: Requestor
)
