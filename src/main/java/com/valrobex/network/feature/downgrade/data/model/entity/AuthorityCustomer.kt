/*
 * Holds an optional Authority and an optional integer from JSON and packs both into a Parcel,
 * nesting Authority's own encoding, so the reader must consume the values in the same order they
 * were written.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthorityCustomer(
    @SerializedName("authority") var authority: Authority?,
    @SerializedName("internalValue") var internalValue: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        val authority = this.authority
        if (authority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authority.writeToParcel(parcel, flags)
        }
        val internalValue = this.internalValue
        if (internalValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internalValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorityCustomer> {
        override fun createFromParcel(parcel: Parcel): AuthorityCustomer {
            return AuthorityCustomer(
                if (parcel.readInt() == 0) null else Authority.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AuthorityCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
