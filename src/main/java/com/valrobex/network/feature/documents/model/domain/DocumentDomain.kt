/*
 * Parcelable container for an optional loyalty contracts value and an optional list of product
 * documents. The write order is: loyalty presence marker and body, then list marker, size and
 * elements. createFromParcel must read in exactly that order. List elements carry no presence
 * marker of their own.
 */
package com.valrobex.network.feature.documents.model.domain

import android.os.Parcel
import android.os.Parcelable

data class DocumentDomain(
    var loyaltyContractsDomain: LoyaltyContractsDomain? = null,
    var productDocumentsDomainList: List<ProductDocumentDomain>? = arrayListOf()
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val loyaltyContractsDomain = loyaltyContractsDomain
        if (loyaltyContractsDomain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loyaltyContractsDomain.writeToParcel(parcel, flags)
        }
        val productDocumentsDomainList = productDocumentsDomainList
        if (productDocumentsDomainList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many to read. For
            // example, a two-item list writes 1, 2, then both element bodies.
            parcel.writeInt(productDocumentsDomainList.size)
            for (domain in productDocumentsDomainList) {
                domain.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentDomain> {
        override fun createFromParcel(parcel: Parcel): DocumentDomain {
            // A 0 marker gives null. Any other value means a full LoyaltyContractsDomain follows
            // and is read next.
            val loyaltyContractsDomain =
                if (parcel.readInt() == 0) null else LoyaltyContractsDomain.CREATOR.createFromParcel(parcel)
            var list: ArrayList<ProductDocumentDomain>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Reads exactly size elements. A size of 0 gives an empty list, which stays
                // distinct from the null list produced by a 0 marker.
                while (i != size) {
                    list.add(ProductDocumentDomain.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return DocumentDomain(loyaltyContractsDomain, list)
        }

        override fun newArray(size: Int): Array<DocumentDomain?> = arrayOfNulls(size)
    }
}
