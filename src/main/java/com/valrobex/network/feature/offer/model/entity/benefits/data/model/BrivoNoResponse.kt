package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrivoNoResponse(

    @SerializedName("products")
    var products: List<BrivoNo> = emptyList()

) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count goes first so createFromParcel knows how many BrivoNo to read back.
        // Each item writes its own layout, which BrivoNo.CREATOR must read in the same
        // order.
        writeInt(products.size)
        for (products in products) {
            products.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrivoNoResponse> = object : Parcelable.Creator<BrivoNoResponse> {
            override fun createFromParcel(source: Parcel): BrivoNoResponse {
                // A count of zero gives an empty list.
                val size = source.readInt()
                val products = mutableListOf<BrivoNo>()
                for (i in 0 until size) {
                    products.add(BrivoNo.CREATOR.createFromParcel(source))
                }
                return BrivoNoResponse(products)
            }

            override fun newArray(size: Int) = arrayOfNulls<BrivoNoResponse?>(size)
        }
    }
}
