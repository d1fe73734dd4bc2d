/*
 * Pairs a Loan and a Requestor under the loan and requestor keys.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class VelraRaResponse(
    @SerializedName("loan")
    var loan: Loan,
    @SerializedName("requestor")
    var requestor: Requestor)
