/*
 * Pairs a recording id with its list of Attachment entries, read from JSON by Gson and sent
 * between Android components as a Parcelable. The attachments are written as a count followed by
 * each Attachment's own parcel data, and read back using that same count.
 */
package com.valrobex.network.feature.selnetro.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CustomersRecordingsResponse(
        @SerializedName("id")
        var id: String?,
        @SerializedName("attachment")
        var attachment: List<Attachment> = emptyList()) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CustomersRecordingsResponse> {
        override fun createFromParcel(parcel: Parcel): CustomersRecordingsResponse =
                CustomersRecordingsResponse(parcel.readString(), ArrayList<Attachment>()
                        .apply {
                            // A count of 0 leaves the list empty. With a count of 2, two
                            // Attachments are read one after the other from the current parcel
                            // position.
                            val size = parcel.readInt()
                            repeat(size) {
                                add(Attachment.createFromParcel(parcel))
                            }
                        })

        override fun newArray(size: Int): Array<CustomersRecordingsResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(attachment.size)
        attachment.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
