/*
 * Holds a document's name and URL and carries both through an Android Parcel as two strings. The
 * name is written first, and createFromParcel reads them back in that same order.
 */
package com.valrobex.network.feature.documents.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Both default to empty strings, but a parcel that held nulls rebuilds them as null.
 */
data class ProductDocumentDomain(
    var fieldDocumentNameDomain: String? = "",
    var fieldDocumentUrlDomain: String? = ""
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductDocumentDomain> {
        override fun createFromParcel(parcel: Parcel): ProductDocumentDomain {

            // The read order must match writeToParcel, name first; swapping it would swap the two
            // values.
            val fieldDocumentNameDomain: String? = parcel.readString()
            val fieldDocumentUrlDomain: String? = parcel.readString()

            return ProductDocumentDomain(fieldDocumentNameDomain,fieldDocumentUrlDomain)
        }

        override fun newArray(size: Int): Array<ProductDocumentDomain?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldDocumentNameDomain)
        parcel.writeString(fieldDocumentUrlDomain)
    }
}
