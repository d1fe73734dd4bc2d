/*
 * Holds a named entry with an optional description and an ordered list of pages, and flattens that
 * tree into a Parcel. It writes its own strings, then a page count, then each Page inline through
 * Page's own writeToParcel, so reading must call Page.CREATOR that many times in the same order.
 */
package com.valrobex.data.entity.technicalsupport

import android.os.Parcel
import android.os.Parcelable

data class Detail(
        var name: String,
        var description: String?,
        var pages: List<Page>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        val pages = this.pages
        parcel.writeInt(pages.size)
        for (e in pages) {
            e.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            val name = parcel.readString()!!
            val description = parcel.readString()
            val size = parcel.readInt()
            val listPages = ArrayList<Page>(size)
            // With a count of 0 the loop is skipped and the result has an empty page list.
            for (i in 0 until size) {
                listPages.add(Page.CREATOR.createFromParcel(parcel))
            }
            return Detail(name, description, listPages)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
