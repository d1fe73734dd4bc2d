/*
 * Holds a page with a name, an optional background URL, a layout number and its buttons, and is
 * written inline inside a Detail's Parcel data. The buttons are stored as a count followed by each
 * Button's fields with no class marker, so reading depends on Button's exact field order.
 */
package com.valrobex.data.entity.technicalsupport

import android.os.Parcel
import android.os.Parcelable

data class Page(
    var name: String,
    var backgroundResourceUrl: String?,
    var btnLayout: Int,
    var buttons: List<Button>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.backgroundResourceUrl)
        parcel.writeInt(this.btnLayout)
        val buttons = this.buttons
        parcel.writeInt(buttons.size)
        for (e in buttons) {
            e.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            val name = parcel.readString()!!
            val background = parcel.readString()
            val btnLayout = parcel.readInt()
            // The count sizes the list up front, and with 0 the loop is skipped, leaving the page
            // with no buttons.
            val buttonsSize = parcel.readInt()
            val buttons = ArrayList<Button>(buttonsSize)
            for (i in 0 until buttonsSize) {
                val b = Button.CREATOR.createFromParcel(parcel)
                buttons.add(b)
            }
            return Page(name, background, btnLayout, buttons)
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }
}
