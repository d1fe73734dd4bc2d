/*
 * Groups the optional attributes, send and action parts of an order and makes them Parcelable by
 * handing each present part to that part's own writeToParcel and CREATOR. Reading replays the
 * write sequence flag by flag, so both sides must keep the attributes, send, action order.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

data class Order(
        val attributes: Attributes?,
        val send: Send?,
        val action: Action?
) : Parcelable {

    // Each nullable member is written as a presence flag (0/1) followed by its data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attributes.writeToParcel(parcel, flags)
        }
        if (send == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            send.writeToParcel(parcel, flags)
        }
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Each readInt consumes the flag written before a part. On 0 no part data follows, so
            // a null send leaves the next int to be action's flag.
            return Order(
                    if (parcel.readInt() == 0) null else Attributes.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Send.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
