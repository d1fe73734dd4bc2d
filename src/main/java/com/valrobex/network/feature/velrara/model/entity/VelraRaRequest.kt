/*
 * Gson-mapped request body that pairs a loan with its requestor; both fields are non-null.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class VelraRaRequest (
    @SerializedName("loan")
    var loan: LoanPost,
    @SerializedName("requestor")
    var requestor: RequestorPost)
