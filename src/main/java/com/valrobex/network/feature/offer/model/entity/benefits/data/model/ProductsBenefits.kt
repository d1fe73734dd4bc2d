/*
 * Holds a product with its benefit items and an optional status, filled by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back in that order to call the constructor positionally, so the two must
 * change together. The items list maps from the JSON key "itens". Since statusResponse has no
 * @SerializedName, Gson matches it by its own field name.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductsBenefits(

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("guid")
    var guid: String? = "",

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("itens")
    var items: List<BenefitsItem>? = emptyList(),

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("registration")
    var registration: String? = "",

    @SerializedName("shortdescription")
    var shortDescription: String? = "",

    @SerializedName("sort")
    var sort: String? = "",

    @SerializedName("type")
    var type: String? = "",

    var statusResponse: BenefitsStatusResponse? = null,

    @SerializedName("appIdIPromotional")
    var appIdIPromotional: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductsBenefits> {
        override fun createFromParcel(parcel: Parcel): ProductsBenefits {
            return ProductsBenefits(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<BenefitsItem>().apply {
                    repeat(parcel.readInt()) {
                        add(BenefitsItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BenefitsStatusResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductsBenefits?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(guid)
        parcel.writeString(id)
        // A null list writes only 0. An empty list writes 1 then 0 and comes back as an empty
        // ArrayList, so null and empty stay distinct after a round trip.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(name)
        parcel.writeString(registration)
        parcel.writeString(shortDescription)
        parcel.writeString(sort)
        parcel.writeString(type)
        if (statusResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusResponse!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(appIdIPromotional)
    }
}
