/*
 * An offer benefit record that Gson fills from JSON, with its list taken from the "itens" key, and
 * that can be passed through a Parcel. The parcel layout is positional: three strings, a presence
 * flag followed by the count and the items, five more strings, then a presence flag followed by
 * the nested status response. The private constructor must read exactly what writeToParcel writes,
 * or every later field is misread.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Benefits(
    @SerializedName("description") var description: String? = "",
    @SerializedName("guid") var guid: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("itens") var items: List<BenefitsItem>? = emptyList(),
    @SerializedName("name") var name: String? = "",
    @SerializedName("registration") var registration: String? = "",
    @SerializedName("shortdescription") var shortDescription: String? = "",
    @SerializedName("sort") var sort: String? = "",
    @SerializedName("type") var type: String? = "",
    var statusResponse: BenefitsStatusResponse? = null
) : Parcelable {

    private constructor(p: Parcel) : this(
        description = p.readString(),
        guid = p.readString(),
        id = p.readString(),
        // A non-zero flag is followed by the item count and the items themselves
        items = p.readInt().takeIf { it != 0 }?.let {
            // For example, an empty list is written as 1, 0 and reads back as an empty list, while
            // a null list is written only as 0 and reads back as null.
            val size = p.readInt()
            ArrayList<BenefitsItem>(size)
                .apply { repeat(size) { add(BenefitsItem.CREATOR.createFromParcel(p)) } }
        },
        name = p.readString(),
        registration = p.readString(),
        shortDescription = p.readString(),
        sort = p.readString(),
        type = p.readString(),
        statusResponse = p.readInt().takeIf { it != 0 }?.let {
            // The nested response is read in place from the current parcel position, to match the
            // direct writeToParcel call on the writing side.
            BenefitsStatusResponse.CREATOR.createFromParcel(p)
        }
    )

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(description)
        p.writeString(guid)
        p.writeString(id)
        if (items == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            // Because items is a var, it can't be smart-cast here, although it was non-null at the
            // check above.
            p.writeInt(items?.size ?: 0)
            items?.forEach {
                // Each item is written inline with no flag or class name, so the reader builds it
                // straight from BenefitsItem.CREATOR.
                it.writeToParcel(p, flags)
            }
        }
        p.writeString(name)
        p.writeString(registration)
        p.writeString(shortDescription)
        p.writeString(sort)
        p.writeString(type)
        if (statusResponse == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            // It is written inline rather than through writeParcelable, so no class name comes
            // before it in the parcel.
            statusResponse?.writeToParcel(p, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Benefits> {
        override fun createFromParcel(parcel: Parcel): Benefits = Benefits(parcel)

        override fun newArray(size: Int): Array<Benefits?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Benefits> = Creator()
    }
}
