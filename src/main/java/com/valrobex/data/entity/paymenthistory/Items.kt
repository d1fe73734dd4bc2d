/*
 * Describes one payment-history entry: its transaction fields plus nested customer, contract and
 * partner objects, read by Gson.
 */
package com.valrobex.data.entity.paymenthistory

import com.google.gson.annotations.SerializedName

/**
 * Only contract is non-null; customer, partner and all string fields are nullable types.
 */
data class Items(
    @SerializedName("chargingType") var chargingType: String?,
    @SerializedName("channel") var channel: String?,
    @SerializedName("protocol") var protocol: String?,
    @SerializedName("purchaseRefundDate") var purchaseRefundDate: String?,
    @SerializedName("transactionStatus") var transactionStatus: String?,
    @SerializedName("transactionId") var transactionId: String?,
    @SerializedName("customer") var customer: Customer?,
    @SerializedName("contract") var contract: Contract,
    @SerializedName("partner") var partner: Partner?
)
