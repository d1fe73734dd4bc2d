/*
 * Parcelable chat message model that Gson can also read, with hand-written parceling;
 * writeToParcel and CREATOR must keep the same field order, since values are read back purely by
 * position.
 */
package com.valrobex.network.feature.chat.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatDomain(
    @SerializedName("message")
    val welcomeMessage: String? = null,
    @SerializedName("time")
    val time: String? = null,
    val type: String? = null,
    val subject: String? = null,
    @Transient
    val message: String? = null,
    var cameFromCustomerService: Boolean? = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(welcomeMessage)
        parcel.writeString(time)
        parcel.writeString(type)
        parcel.writeString(subject)
        parcel.writeString(message)
        // A presence flag, followed by the value only when it is not null
        parcel.writeInt(if (cameFromCustomerService == null) 0 else 1)
        cameFromCustomerService?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatDomain> {
        /**
         * Reads the five strings, then a presence flag; only when the flag is non-zero is a second
         * int read, so null stays null, 1 becomes true and 0 becomes false.
         */
        override fun createFromParcel(parcel: Parcel): ChatDomain {
            return ChatDomain(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatDomain?> {
            return arrayOfNulls(size)
        }
    }
}
