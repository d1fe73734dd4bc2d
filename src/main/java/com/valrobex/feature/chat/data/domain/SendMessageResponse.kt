/*
 * Holds the reply to a sent message, which Gson fills from client_id and timestamp and which is
 * carried between Android components as a Parcelable. The Parcel format is id then timestamp, both
 * nullable strings, and the constructor must read them in that order.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Send message response
 * @property id client id of the response
 * @property timestamp when success
 */
data class SendMessageResponse(
        @SerializedName("client_id") val id: String? = null,
        @SerializedName("timestamp") var timestamp: String? = null
) : Parcelable {
    /**
     * Each readString returns null for a string written as null, so absent values survive the
     * round trip unchanged.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendMessageResponse> {
            override fun createFromParcel(parcel: Parcel): SendMessageResponse {
                return SendMessageResponse(parcel)
            }

            override fun newArray(size: Int): Array<SendMessageResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
