/*
 * Parcels a customer with an optional active product, which writeToParcel and the Parcel
 * constructor encode as an int flag followed by the product.
 */
package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable

data class CustomerDomain(val activeProduct: ActiveProductDomain?) : Parcelable {
    /**
     * Reads the flag first; any nonzero value then reads the product inline through
     * ActiveProductDomain's creator.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ActiveProductDomain.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the active product follows
        if (activeProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The product is written inline without a class name; for example, code A gives 1,
            // then A.
            activeProduct.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerDomain> {
        override fun createFromParcel(parcel: Parcel): CustomerDomain {
            return CustomerDomain(parcel)
        }

        override fun newArray(size: Int): Array<CustomerDomain?> {
            return arrayOfNulls(size)
        }
    }
}
