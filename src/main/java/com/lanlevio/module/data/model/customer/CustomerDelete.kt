/*
 * Parcels a customer deletion request as the changed customer, its channel and whether a protocol
 * should be generated, written and read back in that fixed order.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CustomerDelete(var customer: CustomerChanged, var channel: String, var generateProtocol: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        customer.writeToParcel(out, flags)
        out.writeString(channel)
        // The flag travels as an int, 1 for true and 0 for false.
        out.writeInt(if (generateProtocol) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDelete> = object : Parcelable.Creator<CustomerDelete> {
            override fun createFromParcel(parcel: Parcel): CustomerDelete {
                return CustomerDelete(parcelableCreator<CustomerChanged>().createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CustomerDelete?> {
                return arrayOfNulls(size)
            }
        }
    }
}
