/*
 * Holds one benefit entry that Gson fills from the JSON keys named in each @SerializedName, and
 * that moves between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order. CREATOR reads them back in that same order, so the two must change together. The
 * nested list and the status object each sit behind an int marker that tells null apart from
 * present.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrivoNo(

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("action")
    var action: String? = "",

    @SerializedName("appIdCard")
    var appIdCard: String? = "",

    @SerializedName("appIdInvoice")
    var appIdInvoice: String? = "",

    @SerializedName("appIdIPromotional")
    var appIdIPromotional: String? = "",

    @SerializedName("category")
    var category: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("shortDescription")
    var shortDescription: String? = "",

    @SerializedName("sort")
    var sort: String? = "",

    @SerializedName("urls")
    var urls: List<BenefitsItem>? = emptyList(),

    @SerializedName("status")
    var status: BenefitStatus? = null,

    @SerializedName("endDate")
    var endDate: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BrivoNo> {
        override fun createFromParcel(parcel: Parcel): BrivoNo {
            // The arguments are positional, so the reads must follow both the constructor
            // parameter order and the write order in writeToParcel. A mismatch shifts every later
            // value.
            return BrivoNo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<BenefitsItem>().apply {
                    // After a marker of 1 come the item count and then that many items. An empty
                    // list is written as 1 then 0, so it comes back as an empty ArrayList rather
                    // than null.
                    repeat(parcel.readInt()) {
                        add(BenefitsItem.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else BenefitStatus.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrivoNo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(action)
        parcel.writeString(appIdCard)
        parcel.writeString(appIdInvoice)
        parcel.writeString(appIdIPromotional)
        parcel.writeString(category)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeString(sort)
        // For example, two urls write 1, then 2, then both items. A null list writes only 0, which
        // createFromParcel reads back as null.
        if (urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(urls!!.size)
            urls!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status data follows its marker directly and must be exactly what
            // BenefitStatus.CREATOR reads, or endDate is read from the wrong position.
            status!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(endDate)
    }
}
