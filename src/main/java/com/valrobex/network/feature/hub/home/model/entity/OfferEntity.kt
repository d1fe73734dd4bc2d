/*
 * Describes an offer with its text fields, price and payment-method lists, and optional URL and
 * benefit lists, and converts it to and from an Android Parcel. writeToParcel emits the twelve
 * strings in declaration order, then each list, and CREATOR reads them back in exactly that order.
 * Lists with nullable elements carry a flag per element, and nullable lists carry one flag for the
 * whole list, so null and empty survive as distinct values. Reordering, adding or removing a field
 * requires the same change on both sides.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class OfferEntity(
        var id: String?,
        var name: String?,
        var description: String?,
        var shortDescription: String?,
        var startDate: String?,
        var priority: String?,
        var category: String?,
        var subCategory: String,
        var segment: String?,
        var volume: String?,
        var retentionMessage: String?,
        var confirmationMessage: String?,
        var price: List<PriceEntity?>,
        var paymentMethod: List<PaymentMethodEntity?>,
        var url: List<UrlEntity>?,
        var benefits: List<Benefits>?
) : Parcelable {

        override fun describeContents() = 0

        /**
         * Each list is written as a count followed by its entries, and nested entities serialize
         * themselves through their own writeToParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(id)
                writeString(name)
                writeString(description)
                writeString(shortDescription)
                writeString(startDate)
                writeString(priority)
                writeString(category)
                // subCategory is non-null, so a string value is always written in this slot.
                writeString(subCategory)
                writeString(segment)
                writeString(volume)
                writeString(retentionMessage)
                writeString(confirmationMessage)
                // Nullable list elements are each preceded by a presence flag
                writeInt(price.size)
                for (entity in price) {
                        if (entity == null) {
                                writeInt(0)
                                continue
                        }
                        writeInt(1)
                        entity.writeToParcel(dest, flags)
                }
                writeInt(paymentMethod.size)
                for (entity in paymentMethod) {
                        if (entity == null) {
                                writeInt(0)
                                continue
                        }
                        writeInt(1)
                        entity.writeToParcel(dest, flags)
                }
                // Nullable lists are preceded by a presence flag
                val urls = url
                if (urls == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(urls.size)
                        for (entity in urls) {
                                entity.writeToParcel(dest, flags)
                        }
                }
                val benefitList = benefits
                if (benefitList == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(benefitList.size)
                        for (benefit in benefitList) {
                                benefit.writeToParcel(dest, flags)
                        }
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OfferEntity> = object : Parcelable.Creator<OfferEntity> {
                        // Reads fields in the exact order writeToParcel wrote them, since a Parcel
                        // has no field names, only position.
                        override fun createFromParcel(source: Parcel): OfferEntity {
                                val id = source.readString()
                                val name = source.readString()
                                val description = source.readString()
                                val shortDescription = source.readString()
                                val startDate = source.readString()
                                val priority = source.readString()
                                val category = source.readString()
                                // The writer never puts null here, so !! fails only on a parcel
                                // that was not produced by writeToParcel or is being read out of
                                // step.
                                val subCategory = source.readString()!!
                                val segment = source.readString()
                                val volume = source.readString()
                                val retentionMessage = source.readString()
                                val confirmationMessage = source.readString()
                                val priceCount = source.readInt()
                                val price = ArrayList<PriceEntity?>(priceCount)
                                var i = 0
                                while (i != priceCount) {
                                        // A nonzero flag reads a price block, and zero stores
                                        // null, mirroring the per-element flags written above.
                                        price.add(if (source.readInt() != 0) PriceEntity.CREATOR.createFromParcel(source) else null)
                                        i++
                                }
                                val paymentMethodCount = source.readInt()
                                val paymentMethod = ArrayList<PaymentMethodEntity?>(paymentMethodCount)
                                i = 0
                                while (i != paymentMethodCount) {
                                        // Uses the same flag rule as the price loop with the
                                        // comparison reversed: zero gives null, and anything else
                                        // parses an entity.
                                        paymentMethod.add(if (source.readInt() == 0) null else PaymentMethodEntity.CREATOR.createFromParcel(source))
                                        i++
                                }
                                // The outer flag decides between null and a list, and only a
                                // present list has a count to read next.
                                val url: ArrayList<UrlEntity>?
                                if (source.readInt() == 0) {
                                        url = null
                                } else {
                                        val urlCount = source.readInt()
                                        // The capacity is taken from the stored count, so the loop
                                        // below fills the list exactly.
                                        url = ArrayList(urlCount)
                                        i = 0
                                        while (i != urlCount) {
                                                url.add(UrlEntity.CREATOR.createFromParcel(source))
                                                i++
                                        }
                                }
                                val benefits: ArrayList<Benefits>?
                                if (source.readInt() == 0) {
                                        benefits = null
                                } else {
                                        val benefitCount = source.readInt()
                                        benefits = ArrayList(benefitCount)
                                        i = 0
                                        while (i != benefitCount) {
                                                benefits.add(Benefits.CREATOR.createFromParcel(source))
                                                i++
                                        }
                                }
                                // Arguments must follow the constructor's parameter order, which
                                // matches the read order above.
                                return OfferEntity(id, name, description, shortDescription, startDate, priority,
                                        category, subCategory, segment, volume, retentionMessage,
                                        confirmationMessage, price, paymentMethod, url, benefits)
                        }

                        // Supplies a typed array of nulls for Parcel to fill when it reads arrays
                        // of offers.
                        override fun newArray(size: Int): Array<OfferEntity?> = arrayOfNulls(size)
                }
        }


}
