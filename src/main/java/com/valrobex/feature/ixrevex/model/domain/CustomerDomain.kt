/*
 * Parcels an optional active product. An int flag comes first, 0 for null and 1 otherwise, and the
 * product's own fields follow only when the product is present.
 */
package com.valrobex.feature.ixrevex.model.domain

import android.os.Parcel
import android.os.Parcelable

data class CustomerDomain(val activeProduct: ActiveProductDomain?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Here let only provides a scope, and the explicit check handles null. The flag must be
        // written before the nested product so the reader knows whether to read it.
        activeProduct.let {
            if (it == null) {
                parcel.writeInt(0)
                } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)}
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerDomain> {
        override fun createFromParcel(parcel: Parcel): CustomerDomain {
            return CustomerDomain(
                parcel.readInt().let {
                    // Any nonzero flag counts as present. ActiveProductDomain then reads its
                    // string from the next position in the same parcel.
                    if (it == 0) {
                    null
                } else {
                    ActiveProductDomain.CREATOR.createFromParcel(parcel)
                } })
        }

        override fun newArray(size: Int): Array<CustomerDomain?> {
            return arrayOfNulls(size)
        }
    }
}
