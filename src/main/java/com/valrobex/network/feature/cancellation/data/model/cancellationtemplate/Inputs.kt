/*
 * Describes one form input as six nullable strings and an optional list of DropdownBox entries,
 * and parcels them. writeToParcel emits the strings, then a presence flag, then a count and each
 * entry. createFromParcel must mirror that order exactly, because parcel data carries no field
 * names and any mismatch shifts every later read.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Inputs(
        var label: String?,
        var text: String?,
        var type: String?,
        var name: String?,
        var maxlength: String?,
        var error: String?,
        var dropdownbox: List<DropdownBox>? = emptyList()) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(maxlength)
        parcel.writeString(error)
        // Presence flag, then size and each entry's own fields
        val dropdownbox = this.dropdownbox
        if (dropdownbox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dropdownbox.size)
            for (box in dropdownbox) {
                box.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Inputs> {
        override fun createFromParcel(parcel: Parcel): Inputs {
            val label = parcel.readString()
            val text = parcel.readString()
            val type = parcel.readString()
            val name = parcel.readString()
            val maxlength = parcel.readString()
            val error = parcel.readString()
            val dropdownbox: ArrayList<DropdownBox>?
            if (parcel.readInt() == 0) {
                dropdownbox = null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized with the count just read. For example, a size of 3 reads
                // three DropdownBox records back to back.
                dropdownbox = ArrayList(size)
                for (i in 0 until size) {
                    dropdownbox.add(DropdownBox.CREATOR.createFromParcel(parcel))
                }
            }
            return Inputs(label, text, type, name, maxlength, error, dropdownbox)
        }

        override fun newArray(size: Int): Array<Inputs?> = arrayOfNulls(size)
    }

}
