/*
 * Holds the invoice response in Parcelable form. The companion converts a network entity into this
 * domain object by copying each payment item field by field. writeToParcel and Creator serialize
 * the list as a count followed by each item's own parcel data. Each item is read and written
 * through PaymentItemsItemDomain's parcel code.
 */
package com.valrobex.network.feature.caltelin.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.valrobex.network.feature.caltelin.model.entity.CalteLinEntity
import com.valrobex.network.feature.caltelin.model.entity.PaymentItemsItem

data class CalteLinDomain(
    val paymentItems: MutableList<PaymentItemsItemDomain> = mutableListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalteLinDomain> = Creator()

        /**
         * Passes the fields positionally, so this order must match PaymentItemsItemDomain's
         * constructor. A reorder there would silently swap values, for example dueDate and type.
         */
        private fun convertPaymentItemListToDomain(paymentItems: List<PaymentItemsItem>):
                MutableList<PaymentItemsItemDomain> = paymentItems
            .map { paymentItem ->
                PaymentItemsItemDomain(
                    paymentItem.dueDate,
                    paymentItem.type,
                    paymentItem.barCode,
                    paymentItem.urlPix,
                    paymentItem.customerId,
                    paymentItem.chargeAmount,
                    paymentItem.id,
                    paymentItem.txId,
                    paymentItem.linkBB,
                    paymentItem.status
                )
            }
            .toMutableList()

        /**
         * Builds a new mutable list, so later edits to the domain list never touch the entity's
         * list.
         */
        fun convertEntityToDomain(calteLin: CalteLinEntity): CalteLinDomain =
            CalteLinDomain(
                convertPaymentItemListToDomain(calteLin.paymentItems)
            )
    }

    override fun describeContents() = 0

    // Writes the item count followed by each item's own parcel data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because createFromParcel reads it before any item to know how many
        // items follow.
        parcel.writeInt(paymentItems.size)
        for (paymentItem in paymentItems) {
            paymentItem.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<CalteLinDomain> {
        /**
         * Reads in exactly the order writeToParcel wrote. For two items, that is an int 2 and then
         * ten strings per item, 20 strings in all, and each item's ten are consumed by
         * PaymentItemsItemDomain.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): CalteLinDomain {
            val size = parcel.readInt()
            // The capacity is presized to the count read, and a count of 0 yields an empty list.
            val paymentItems = ArrayList<PaymentItemsItemDomain>(size)
            for (index in 0 until size) {
                paymentItems.add(PaymentItemsItemDomain.CREATOR.createFromParcel(parcel))
            }
            return CalteLinDomain(paymentItems)
        }

        override fun newArray(size: Int): Array<CalteLinDomain?> = arrayOfNulls(size)
    }

}
