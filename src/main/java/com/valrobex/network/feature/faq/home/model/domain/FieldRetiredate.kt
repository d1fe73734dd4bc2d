/*
 * Carries one non-null string through parcels. Writing and reading each handle a single string, in
 * matching order.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class FieldRetiredate(
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FieldRetiredate> {
        override fun createFromParcel(parcel: Parcel): FieldRetiredate {
            // A null read here throws NullPointerException through !!, because value is declared
            // non-null.
            return FieldRetiredate(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FieldRetiredate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldRetiredate> = Creator()
    }
}
