/*
 * Carries a payment method's id and description as nullable strings; writeToParcel writes them to
 * a Parcel and CREATOR reads them back in the same order to rebuild the object.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscribedPaymentMethodEntity(var id: String?,
                                    var description: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(description)
    }

    /**
     * Zero means the parcel holds no file descriptors, only the two strings.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedPaymentMethodEntity> = object : Parcelable.Creator<SubscribedPaymentMethodEntity> {
            override fun createFromParcel(source: Parcel): SubscribedPaymentMethodEntity = SubscribedPaymentMethodEntity(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<SubscribedPaymentMethodEntity?> = arrayOfNulls(size)
        }
    }
}
