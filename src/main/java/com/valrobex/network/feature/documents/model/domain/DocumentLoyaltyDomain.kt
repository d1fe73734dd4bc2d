/*
 * Parcelable form of a loyalty document: a list of file links, a type description and a type id.
 * The list gets a presence marker and a size, and each element gets its own 0/1 marker, so null
 * entries survive the round trip. The two strings come last, and createFromParcel mirrors this
 * order exactly.
 */
package com.valrobex.network.feature.documents.model.domain

import android.os.Parcel
import android.os.Parcelable

data class DocumentLoyaltyDomain(
    var filesDomain: List<FileDomain?>? = arrayListOf(),
    var typeDescriptionDomain: String? = "",
    var typeIdDomain: String? = ""
) : Parcelable {

    // The list and each of its elements are preceded by a 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val filesDomain = filesDomain
        if (filesDomain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, [file, null] writes 1, 2, 1, the file's fields, then 0, followed by the
            // two strings.
            parcel.writeInt(filesDomain.size)
            for (domain in filesDomain) {
                if (domain == null) {
                    parcel.writeInt(0)
                    // Skipping the body means the reader sees only the 0 marker for a null
                    // element.
                    continue
                }
                parcel.writeInt(1)
                domain.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(typeDescriptionDomain)
        parcel.writeString(typeIdDomain)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentLoyaltyDomain> {
        override fun createFromParcel(parcel: Parcel): DocumentLoyaltyDomain {
            var list: ArrayList<FileDomain?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Null elements are restored in place, so list positions stay the same as when
                    // written.
                    list.add(if (parcel.readInt() == 0) null else FileDomain.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The strings are read after the whole list, matching the write order. writeString and
            // readString preserve null.
            val typeDescriptionDomain = parcel.readString()
            val typeIdDomain = parcel.readString()
            return DocumentLoyaltyDomain(list, typeDescriptionDomain, typeIdDomain)
        }

        override fun newArray(size: Int): Array<DocumentLoyaltyDomain?> = arrayOfNulls(size)
    }
}
