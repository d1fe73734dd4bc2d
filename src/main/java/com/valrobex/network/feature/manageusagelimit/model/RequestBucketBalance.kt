/*
 * Carries an integer balance value and an msisdn string for JSON requests and Parcel transport.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson keeps these defaults when a key is absent.
 */
package com.valrobex.network.feature.manageusagelimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestBucketBalance(
    @SerializedName("value") var value: Int? = null,
    @SerializedName("msisdn") var msisdn: String? = ""
) : Parcelable {

    // A nullable value is written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = this.value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestBucketBalance> {
        /**
         * Reads the flag first: 0 yields a null value without consuming another int, and anything
         * else reads the value. The msisdn string follows.
         */
        override fun createFromParcel(parcel: Parcel): RequestBucketBalance {
            return RequestBucketBalance(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestBucketBalance?> {
            return arrayOfNulls(size)
        }
    }
}
