/*
 * Holds six nullable strings describing a product's banner, icon, partner URL, deeplink flag, name
 * and mobile banner, and parcels them in declaration order.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class DigitalProductResponse(
    var field_product_banner: String?,
    var field_product_icon: String?,
    var field_product_partner_url: String?,
    var field_product_isdeeplink: String?,
    var field_product_name: String?,
    var field_product_banner_mobile: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each writeString is matched by position to a readString in createFromParcel, so
        // reordering either side would shift every later field.
        parcel.writeString(field_product_banner)
        parcel.writeString(field_product_icon)
        parcel.writeString(field_product_partner_url)
        parcel.writeString(field_product_isdeeplink)
        parcel.writeString(field_product_name)
        parcel.writeString(field_product_banner_mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalProductResponse> {
        override fun createFromParcel(parcel: Parcel): DigitalProductResponse {
            // The values are read in the order they were written, so the constructor's parameter
            // order is part of the parcel format.
            return DigitalProductResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable array creation requires.
         */
        override fun newArray(size: Int): Array<DigitalProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
