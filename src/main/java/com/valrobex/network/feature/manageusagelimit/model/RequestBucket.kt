/*
 * Bundles a bucket balance, a product and a usage type into one Gson-mapped request object that
 * can also pass through an Android Parcel. Writing hands each nested object to its own
 * writeToParcel, and reading rebuilds them through their CREATORs. The read order must therefore
 * match the write order exactly.
 */
package com.valrobex.network.feature.manageusagelimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestBucket(
    @SerializedName("bucketBalance") var bucketBalance: RequestBucketBalance? = null,
    @SerializedName("product") var product: RequestProduct? = null,
    @SerializedName("usageType") var usageType: String? = ""
) : Parcelable {

    // Each nullable nested object is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bucketBalance = this.bucketBalance
        if (bucketBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bucketBalance.writeToParcel(parcel, flags)
        }
        val product = this.product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        parcel.writeString(usageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestBucket> {
        /**
         * Reads fields in the order they were written: flag, balance, flag, product, then
         * usageType. The two checks are equivalent, since any nonzero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): RequestBucket {
            return RequestBucket(
                if (parcel.readInt() == 0) null else RequestBucketBalance.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) RequestProduct.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestBucket?> {
            return arrayOfNulls(size)
        }
    }
}
