/*
 * Wraps the crivoOff string and an optional AuthorityCustomer, which Gson maps from the crivoOff
 * and customer keys, and carries them through a Parcel. The Parcel layout is the string, then an
 * int flag, then the nested customer only when the flag is set. The constructor reads the data
 * back in that same order and treats any nonzero flag as present.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DowngradeCustomer(
        @SerializedName("crivoOff")
        var crivoOff: String?,
        @SerializedName("customer")
        var customer: AuthorityCustomer?
) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                // presence flag, then the customer itself
                if (parcel.readInt() == 0) null else AuthorityCustomer.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(crivoOff)
                // The local copy lets the mutable property smart-cast after the null check. A null
                // customer writes only the 0 flag, so the reader stops there.
                val customer = customer
                if (customer == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        customer.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<DowngradeCustomer> {
                override fun createFromParcel(parcel: Parcel): DowngradeCustomer {
                        return DowngradeCustomer(parcel)
                }

                override fun newArray(size: Int): Array<DowngradeCustomer?> {
                        return arrayOfNulls(size)
                }
        }

}
