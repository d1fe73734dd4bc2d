/*
 * Ten nullable string fields describe one payment item. They travel through a Parcel as ten
 * strings in a fixed order.
 */
package com.valrobex.network.feature.caltelin.model.domain

import android.os.Parcel
import android.os.Parcelable

data class PaymentItemsItemDomain(
    var dueDate: String? = "",
    var type: String? = "",
    var barCode: String? = "",
    var urlPix: String? = "",
    var customerId: String? = "",
    var chargeAmount: String? = "",
    var id: String? = "",
    var txId: String? = "",
    var linkBB: String? = "",
    var status: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentItemsItemDomain> = Creator()
    }

    /**
     * This write order is the wire format. Creator reads the fields back positionally, so adding,
     * removing or reordering a field must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dueDate)
        parcel.writeString(type)
        parcel.writeString(barCode)
        parcel.writeString(urlPix)
        parcel.writeString(customerId)
        parcel.writeString(chargeAmount)
        parcel.writeString(id)
        parcel.writeString(txId)
        parcel.writeString(linkBB)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PaymentItemsItemDomain> {
        /**
         * readString can return null, which the nullable fields accept. The "" defaults apply only
         * when the constructor is called without arguments, so a null written here comes back as
         * null, not "".
         */
        override fun createFromParcel(parcel: Parcel): PaymentItemsItemDomain = PaymentItemsItemDomain(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PaymentItemsItemDomain?> = arrayOfNulls(size)
    }
}
