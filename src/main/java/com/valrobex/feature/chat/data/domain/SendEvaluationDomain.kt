/*
 * Holds an evaluation request that Gson serializes with the keys type, client_id and event, and
 * that can be written to and rebuilt from an Android Parcel. writeToParcel emits type, then id,
 * then an int presence flag, then the event. The Parcel constructor must consume them in that same
 * order.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Send evaluation request
 * @property type to send to evaluation
 * @property id client id of the request
 * @property event to be evaluated
 */
data class SendEvaluationDomain(
        @SerializedName("type") var type: String? = null,
        @SerializedName("client_id") var id: String? = null,
        @SerializedName("event") var event: Event? = null
) : Parcelable {
    /**
     * A flag of 0 means no event was written, so nothing more is read. Any other value hands the
     * rest of the Parcel to Event.CREATOR.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        // Presence flag followed by the event itself
        val event = this.event
        // The check uses the local copy because event is a var property, which Kotlin cannot
        // smart-cast to non-null.
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendEvaluationDomain> {
            override fun createFromParcel(parcel: Parcel): SendEvaluationDomain {
                return SendEvaluationDomain(parcel)
            }

            override fun newArray(size: Int): Array<SendEvaluationDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
