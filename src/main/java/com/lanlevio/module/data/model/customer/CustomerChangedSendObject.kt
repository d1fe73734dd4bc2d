/*
 * Carries a changed customer plus channel, social security number, action and nickname across
 * Android Parcels. writeToParcel and CREATOR must stay in lockstep: the customer block goes first
 * and the four strings follow in the same order, because a Parcel is read back by position.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CustomerChangedSendObject(var customer: CustomerChanged, var channel: String, var socialSecNo: String, var action: String, var nickName: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The customer is written inline with no length marker, so createFromParcel must consume
        // exactly what CustomerChanged writes before it reads the strings.
        customer.writeToParcel(out, flags)
        out.writeString(channel)
        out.writeString(socialSecNo)
        out.writeString(action)
        out.writeString(nickName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerChangedSendObject> = object : Parcelable.Creator<CustomerChangedSendObject> {
            override fun createFromParcel(parcel: Parcel): CustomerChangedSendObject {
                return CustomerChangedSendObject(parcelableCreator<CustomerChanged>().createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CustomerChangedSendObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
