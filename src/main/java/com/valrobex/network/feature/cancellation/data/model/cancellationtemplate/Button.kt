package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

/**
 * A template button: openWith says what a tap does, sendRequest posts json instead.
 */
data class Button(
        var json: String?,
        var name: String?,
        var openWith: String,
        var sendRequest: Boolean?,
        var tagging: Tagging?,
        var template: String,
        var url: String?) : Parcelable {

    // Nullable non-strings are written as a presence flag (0/1) followed by their data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json)
        parcel.writeString(name)
        parcel.writeString(openWith)
        val sendRequest = this.sendRequest
        if (sendRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sendRequest) 1 else 0)
        }
        val tagging = this.tagging
        if (tagging == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagging.writeToParcel(parcel, flags)
        }
        parcel.writeString(template)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button =
                Button(parcel.readString(), parcel.readString(), parcel.readString() ?: "",
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else Tagging.CREATOR.createFromParcel(parcel),
                        parcel.readString() ?: "", parcel.readString())

        override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
    }
}
