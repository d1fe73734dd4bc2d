package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

/**
 * Pairs LoanPost with RequestorPost, mirroring VelraRaResponse with its all-nullable
 * counterparts.
 */
data class VelraRaPostResponse(
    @SerializedName("loan")
    var loan: LoanPost,
    @SerializedName("requestor")
    var requestor: RequestorPost)
