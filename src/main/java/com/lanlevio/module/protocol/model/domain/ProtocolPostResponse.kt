/*
 * Carries the protocol number returned after a post as a Parcelable. writeToParcel writes the
 * single string, and the nested creator reads it back in the same place.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ProtocolPostResponse(var protocolNumber: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtocolPostResponse> = ProtocolPostResponseCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(protocolNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProtocolPostResponseCreator : Parcelable.Creator<ProtocolPostResponse> {
        override fun createFromParcel(parcel: Parcel): ProtocolPostResponse {
            // The non-null assertion throws if the parcel holds a null string. writeToParcel
            // cannot write one, because protocolNumber is non-null.
            return ProtocolPostResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out ProtocolPostResponse?> {
            return arrayOfNulls(size)
        }
    }
}
