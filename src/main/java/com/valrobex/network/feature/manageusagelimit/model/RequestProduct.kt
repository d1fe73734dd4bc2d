/*
 * Wraps a single product id, sent under the JSON key productid, and writes it to a Parcel as one
 * string.
 */
package com.valrobex.network.feature.manageusagelimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestProduct(
    @SerializedName("productid") var productId: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestProduct> {
        /**
         * Reads back the single string written by writeToParcel. A null productId comes back as
         * null, not as the empty default.
         */
        override fun createFromParcel(parcel: Parcel): RequestProduct {
            return RequestProduct(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestProduct?> {
            return arrayOfNulls(size)
        }
    }
}
