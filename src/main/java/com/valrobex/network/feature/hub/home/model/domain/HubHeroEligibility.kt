/*
 * Holds an id and value pair mapped from HeroEligibilityEntity and passed between Android
 * components as a Parcelable, with both strings written and read in the same order.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.valrobex.network.feature.hub.home.model.entity.HeroEligibilityEntity

/**
 * @see com.valrobex.network.feature.hub.home.model.entity.HeroEligibilityEntity
 */
data class HubHeroEligibility(val id: String?, val value: String?) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * HubOffer calls this directly, so this layout is part of HubOffer's parcel format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HubHeroEligibility> {
            override fun createFromParcel(parcel: Parcel) = HubHeroEligibility(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HubHeroEligibility>(size)
        }

        /**
         * A null entity still yields an instance with both fields null, so callers always get a
         * non-null result.
         */
        fun convertEntityToDomain(heroEntity: HeroEligibilityEntity?): HubHeroEligibility {
            return HubHeroEligibility(
                    heroEntity?.id,
                    heroEntity?.value
            )
        }
    }
}
