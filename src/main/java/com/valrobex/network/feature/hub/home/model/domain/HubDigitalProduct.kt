/*
 * Holds six optional strings that describe a digital product. The companion converter builds them
 * from DigitalProductResponse objects, and they pass between Android components as a Parcelable.
 * writeToParcel and CREATOR must agree on field order, because the strings carry no labels and are
 * read back only by position.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.valrobex.network.feature.hub.home.model.entity.DigitalProductResponse

/**
 * @see com.valrobex.network.feature.hub.home.model.entity.DigitalProductResponse
 */
data class HubDigitalProduct(var banner: String?,
                             var icon: String?,
                             var partnerUrl: String?,
                             var isDeeplink: String?,
                             var name: String?,
                             var bannerMobile: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes in constructor order; swapping two lines here without swapping the matching reads
     * would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(icon)
        parcel.writeString(partnerUrl)
        // isDeeplink is written as the raw string and is not parsed into a boolean.
        parcel.writeString(isDeeplink)
        parcel.writeString(name)
        parcel.writeString(bannerMobile)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HubDigitalProduct> {
            override fun createFromParcel(parcel: Parcel) = HubDigitalProduct(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HubDigitalProduct>(size)
        }

        /**
         * Copies each response's product fields into a new HubDigitalProduct and keeps the list
         * order; an empty input gives an empty list, and null fields stay null.
         */
        fun convertObjectToDomain(list: List<DigitalProductResponse>): List<HubDigitalProduct> {
            val digitalProductList = mutableListOf<HubDigitalProduct>()

            list.forEach {
                val hubDigitalProduct = HubDigitalProduct(
                        it.field_product_banner,
                        it.field_product_icon,
                        it.field_product_partner_url,
                        it.field_product_isdeeplink,
                        it.field_product_name,
                        it.field_product_banner_mobile
                )
                digitalProductList.add(hubDigitalProduct)
            }

            return digitalProductList
        }
    }
}
