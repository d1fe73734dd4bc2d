/*
 * Carries a comment request whose fields Gson maps to the JSON keys type, text, client_id and
 * meta_data, and which Android can flatten into a Parcel. The Parcel constructor reads the values
 * back in the same order that writeToParcel writes them, so changing one side means changing the
 * other.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendCommentDomain(@SerializedName("type") var type: String?,
                             @SerializedName("text") var text: String?,
                             @SerializedName("client_id") var client_id: String?,
                             @SerializedName("meta_data") var meta_data: MetaData) : Parcelable {

    /**
     * meta_data is non-null, so no presence flag comes before it, and MetaData.CREATOR reads
     * whatever MetaData's own writeToParcel put there. This read must stay last, just as the write
     * does.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            MetaData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(client_id)
        meta_data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendCommentDomain> {
            override fun createFromParcel(parcel: Parcel): SendCommentDomain {
                return SendCommentDomain(parcel)
            }

            override fun newArray(size: Int): Array<SendCommentDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
