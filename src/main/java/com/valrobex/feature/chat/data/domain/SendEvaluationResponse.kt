/*
 * Holds the result of sending an evaluation, which Gson reads from the timestamp and client_id
 * keys and which is passed around as an Android Parcelable. Both fields are nullable strings,
 * written and read in the order timestamp then clientId, so the two Parcel methods must stay in
 * step.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Send evaluation response
 * @property timestamp when success
 * @property clientId of the request
 */
data class SendEvaluationResponse(
        @SerializedName("timestamp") var timestamp: String? = null,
        @SerializedName("client_id") var clientId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeString(clientId)
    }

    /**
     * 0 tells Android that this Parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendEvaluationResponse> {
            override fun createFromParcel(parcel: Parcel): SendEvaluationResponse {
                return SendEvaluationResponse(parcel)
            }

            override fun newArray(size: Int): Array<SendEvaluationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
