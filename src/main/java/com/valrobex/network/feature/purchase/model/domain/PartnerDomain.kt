/*
 * Carries a partner's name and id through a Parcel, writing name and then id and reading them back
 * in the same order.
 */
package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable

data class PartnerDomain(val name: String, val id: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartnerDomain> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Each read uses !!, so a null string at either position throws instead of
                // building the object.
                PartnerDomain(
                    name = readString()!!,
                    id = readString()!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PartnerDomain>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(id)
    }
}
