/*
 * Carries a nullable list of loyalty documents and a social security number string through an
 * Android Parcel. writeToParcel writes a presence flag, then the size and each document, then the
 * string. createFromParcel reads them back in that same order, so a null list and an empty list
 * stay distinct.
 */
package com.valrobex.network.feature.documents.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults are an empty list and an empty string, not null.
 */
data class LoyaltyContractsDomain(
    var documentLoyaltyDomain: List<DocumentLoyaltyDomain>? = arrayListOf(),
    var socialSecNoDomain : String? = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LoyaltyContractsDomain> {
        override fun createFromParcel(parcel: Parcel): LoyaltyContractsDomain {
            // A flag of 0 means the list was null; otherwise the next int is the count, so two
            // documents are stored as 1, 2, doc, doc, then the string.
            val documentLoyaltyDomain: List<DocumentLoyaltyDomain>? = if (parcel.readInt() == 0) null else arrayListOf<DocumentLoyaltyDomain>().apply {
                repeat(parcel.readInt()) {
                    DocumentLoyaltyDomain.CREATOR.createFromParcel(parcel).also { loyaltyDomain ->
                        add(loyaltyDomain)
                    }
                }
            }
            // This is read last because writeToParcel writes it after the list.
            val socialSecNoDomain : String?   = parcel.readString()

            return LoyaltyContractsDomain(documentLoyaltyDomain,socialSecNoDomain)
        }

        override fun newArray(size: Int): Array<LoyaltyContractsDomain?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        documentLoyaltyDomain.let { loyaltyDomain ->
            if (loyaltyDomain == null) {
                // This marks a null list so the reader skips the count.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(loyaltyDomain.size)
                loyaltyDomain.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(socialSecNoDomain)
    }

}
