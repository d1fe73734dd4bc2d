/*
 * Maps the contract part of each payment-history item from JSON through Gson field names.
 */
package com.valrobex.data.entity.paymenthistory

import com.google.gson.annotations.SerializedName

/**
 * Amounts and dates such as amountPaid, hiringDate and expirationDate stay as raw strings and are
 * not parsed; only commercialDesc and hiringDate have non-null types.
 */
data class Contract(
    @SerializedName("tariffId") var tariffId: String?,
    @SerializedName("commercialCode") var commercialCode: String?,
    @SerializedName("commercialDesc") var commercialDesc: String,
    @SerializedName("amountPaid") var amountPaid: String?,
    @SerializedName("paymentMethod") var paymentMethod: String?,
    @SerializedName("hiringDate") var hiringDate: String,
    @SerializedName("period") var period: String?,
    @SerializedName("expirationDate") var expirationDate: String?,
    @SerializedName("socialSecNo") var socialSecNo: String?,
    @SerializedName("technicalId") var technicalId: String?,
    @SerializedName("technicalDescription") var technicalDescription: String?
)
