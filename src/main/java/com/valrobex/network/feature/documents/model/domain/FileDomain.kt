/*
 * Parcelable wrapper for one nullable href string, written and read as a single string.
 * DocumentLoyaltyDomain embeds it directly and adds its own presence marker around each element.
 */
package com.valrobex.network.feature.documents.model.domain

import android.os.Parcel
import android.os.Parcelable

data class FileDomain(
    var hrefDomain: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hrefDomain)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileDomain> {
        override fun createFromParcel(parcel: Parcel): FileDomain = FileDomain(parcel.readString())

        override fun newArray(size: Int): Array<FileDomain?> = arrayOfNulls(size)
    }
}
