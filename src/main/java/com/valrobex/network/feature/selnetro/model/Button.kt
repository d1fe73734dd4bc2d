/*
 * Carries a button's settings as a Parcelable with a hand-written layout: three strings, a flagged
 * Boolean, a flagged Tagging, then two strings. createFromParcel must consume values in exactly
 * the order writeToParcel emits them, or every later field is misread.
 */
package com.valrobex.network.feature.selnetro.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Button(var json: String?,
                  var name: String?,
                  var openWith: String?,
                  var sendRequest: Boolean?,
                  var tagging: Tagging?,
                  var template: String?,
                  var url: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            // Nullable values are preceded by a presence flag (0 = null)
            return Button(parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcelableCreator<Tagging>().createFromParcel(parcel) else null,
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
        dest.writeString(name)
        dest.writeString(openWith)
        // Copying the var into a local lets the compiler smart-cast it after the null check.
        val sendRequest = sendRequest
        if (sendRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, true is written as 1 then 1, false as 1 then 0, while null is the
            // single 0 above.
            dest.writeInt(if (sendRequest) 1 else 0)
        }
        val tagging = tagging
        if (tagging == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Tagging's own fields follow its flag inline, ahead of template and url.
            tagging.writeToParcel(dest, flags)
        }
        dest.writeString(template)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0
}
