/*
 * Describes a customer by id, type, optional pending flag, nickname and payment block, and writes
 * these fields in a fixed order that the Parcel constructor reads back. customerType maps the
 * stored type string through MemberType.get each time it is read.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import app.injection.SubscriberRecord

data class UsageConsumptionCustomer(var id: String,
                                    var type: String,
                                    var pending: Boolean?,
                                    var nickname: String?,
                                    var payment_block: String?) : SubscriberRecord(), Parcelable {

    /**
     * id and type use !!, so a null read in either slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // a presence flag precedes the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    val customerType: MemberType
        get() = MemberType.get(type)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // Copied to a local so the smart cast to Boolean works on the var. For example, null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        val pending = this.pending
        if (pending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pending) 1 else 0)
        }
        parcel.writeString(nickname)
        parcel.writeString(payment_block)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsageConsumptionCustomer> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionCustomer {
            return UsageConsumptionCustomer(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionCustomer?> {
            return arrayOfNulls(size)
        }
    }

}
