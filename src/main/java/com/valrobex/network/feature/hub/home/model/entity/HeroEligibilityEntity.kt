/*
 * Pairs a nullable id with a nullable value and writes both strings to a Parcel in that order.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class HeroEligibilityEntity(
    var id: String?,
    var value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id must be written before the value to match createFromParcel, which reads them back
        // by position.
        parcel.writeString(id)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeroEligibilityEntity> {
        override fun createFromParcel(parcel: Parcel): HeroEligibilityEntity {
            return HeroEligibilityEntity(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<HeroEligibilityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
