package com.valrobex.network.feature.app.invoicepayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Domain data class to represent the invoice payment request apiGateway m4u.
 * @property id the m4u id
 * @property cpf the user cpf
 * @property creationDate the call of creation date
 * @property reason1 the reason number 1
 * @property reason2 the reason number 2
 * @property reason3 the reason number 3
 * @property reasonId the reason id
 * @property type the call type
 * @property directionContact the direction call
 * @property channelSource the contact channel
 * @property result the result of call
 * @property flagSms the flag to SMS send
 * @property notes some obs in the call
 * @property status the status of call
 * @property isCalledSupport identifier when the user has call another support
 */
@Parcelize
data class ProtocolPostM4UDomain (
    @SerializedName("id") var id: String,
    @SerializedName("cpf") var cpf: String,
    @SerializedName("creationDate") var creationDate: String,
    @SerializedName("reason1") var reason1: String,
    @SerializedName("reason2") var reason2: String,
    @SerializedName("reason3") var reason3: String,
    @SerializedName("reasonId") var reasonId: String? = null,
    @SerializedName("type") var type: String,
    @SerializedName("directionContact") var directionContact: String,
    @SerializedName("channelSource") var channelSource: String,
    @SerializedName("result") var result: String,
    @SerializedName("flagSms") var flagSms: String,
    @SerializedName("notes") var notes: String,
    @SerializedName("status") var status: String,
    @SerializedName("isCalledSupport") var isCalledSupport: String
) : Parcelable
