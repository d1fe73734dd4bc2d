/*
 * Holds an option's name, texts, url and nullable recording flag, and makes it Parcelable so it
 * can be passed between Android components. writeToParcel writes the six strings and then the
 * flag. The Parcel constructor, reached through CREATOR.createFromParcel, must read them back in
 * exactly that order, or the fields will shift.
 */
package com.valrobex.network.feature.selnetro.model

import android.os.Parcel
import android.os.Parcelable

data class Option(
        var name: String?,
        var obs: String?,
        var openWith: String?,
        var text: String?,
        var text2: String?,
        var url: String?,
        var isRecordingAvailable: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a leading 0 marks a null flag, otherwise the flag value follows
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(obs)
        parcel.writeString(openWith)
        parcel.writeString(text)
        parcel.writeString(text2)
        parcel.writeString(url)
        // The property is copied to a local because a mutable var can't be smart-cast to Boolean
        // after the null check.
        val isRecordingAvailable = isRecordingAvailable
        if (isRecordingAvailable == null) {
            parcel.writeInt(0)
        } else {
            // For example, false writes 1 then 0 and true writes 1 then 1, while null writes only
            // 0. The reader consumes the second int only when the first is non-zero.
            parcel.writeInt(1)
            parcel.writeInt(if (isRecordingAvailable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
