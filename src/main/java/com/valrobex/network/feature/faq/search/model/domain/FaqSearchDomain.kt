/*
 * Bundles a topic name, the searched text and the matching FAQ detail items, and passes them
 * through an Android Parcel as two strings, an item count and then each item's own data. Gson maps
 * searchedText from the JSON key searchedName.
 */
package com.valrobex.network.feature.faq.search.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem

data class FaqSearchDomain(
    @SerializedName("topicName")
    val topicName: String,
    @SerializedName("searchedName")
    val searchedText: String,
    @SerializedName("searchResultList")
    val searchResultList: ArrayList<FaqDetailEntityItem>
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order, and the !! calls throw if either string comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<FaqDetailEntityItem>().apply {
            // The count written ahead of the items tells how many to read, and each item reads its
            // fields straight from this same Parcel.
            parcel.readInt().also { listSize ->
                repeat(listSize) {
                    add(FaqDetailEntityItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicName)
        parcel.writeString(searchedText)
        parcel.writeInt(searchResultList.size)

        // Items are written inline, one after another, so the reader must rebuild them with
        // FaqDetailEntityItem.CREATOR in the same order.
        searchResultList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqSearchDomain> {
        override fun createFromParcel(parcel: Parcel): FaqSearchDomain {
            return FaqSearchDomain(parcel)
        }

        override fun newArray(size: Int): Array<FaqSearchDomain?> {
            return arrayOfNulls(size)
        }
    }
}
