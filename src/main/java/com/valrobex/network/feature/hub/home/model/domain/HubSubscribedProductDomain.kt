/*
 * Turns a subscribed-products response into a mutable list of SubscribedProductDomain that can be
 * passed between Android components as a Parcelable. convertToDomain copies each entity field by
 * field and keeps only the URL of the first icon. It also gives every product the same optional
 * config parameter list. Parceling is written by hand: writeToParcel stores the product count and
 * then each product, and CREATOR reads the count and rebuilds that many products, so both sides
 * must keep the same order.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.HubSubscribedProductResponse
import com.valrobex.network.feature.hub.home.model.entity.SubscribedIconEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedProductEntity

data class  HubSubscribedProductDomain(var products: MutableList<SubscribedProductDomain>) : Parcelable {

    companion object {
        /**
         * Products come out in the same order as the entities; an empty entity list gives an empty
         * list, and a null configParameter reaches every product as null.
         */
        private fun convertListToDomain(entityList: List<SubscribedProductEntity>, configParameter: List<ConfigParameter>?): MutableList<SubscribedProductDomain> {
            val list = mutableListOf<SubscribedProductDomain>()
            for (entity in entityList) {
                list += SubscribedProductDomain(
                    assetId = entity.assetId,
                    appId = entity.appId,
                    id = entity.id,
                    businessId = entity.businessId,
                    name = entity.name,
                    description = entity.description,
                    retentionMessage = entity.retentionMessage,
                    category = entity.category,
                    subCategory = entity.subCategory,
                    sort = entity.sort,
                    offerType = entity.offerType,
                    priority = entity.priority,
                    icon = transformEntityToImageUrl(entity.icon?.firstOrNull()),
                    activationDate = entity.activationDate,
                    externallyHire = entity.externallyHire,
                    recurrence = entity.recurrence,
                    validityDomain = entity.validityEntity,
                    paymentMethod = entity.paymentMethod,
                    partner = entity.partner,
                    bonusType = entity.bonusType,
                    url = entity.url,
                    cancellationEntity = entity.cancellation,
                    freeTrial = entity.freeTrial,
                    configParameter = configParameter,
                        subscriptionType = entity.subscriptionType,
                )
            }
            return list
        }

        /**
         * Gives null when the entity has no icon list or an empty one, because both ?. and
         * firstOrNull yield null.
         */
        private fun transformEntityToImageUrl(icon: SubscribedIconEntity?): String? = icon?.url

        fun convertToDomain(entity: HubSubscribedProductResponse, configParameter: List<ConfigParameter>? = null) = HubSubscribedProductDomain(convertListToDomain(entity.products, configParameter))

        @JvmField
        val CREATOR = object : Parcelable.Creator<HubSubscribedProductDomain> {
            override fun createFromParcel(parcel: Parcel): HubSubscribedProductDomain {
                val product = mutableListOf<SubscribedProductDomain>()
                // The count read here decides how many products follow; for example, a count of 0
                // gives an empty product list.
                val size = parcel.readInt()
                for (counter in 0 until size) {
                    product.add(SubscribedProductDomain.CREATOR.createFromParcel(parcel))
                }
                return HubSubscribedProductDomain(product)
            }
            override fun newArray(size: Int): Array<HubSubscribedProductDomain?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(products.size)
        // Each product is written right after the count with nothing between them, so the reader
        // depends on this exact sequence.
        products.forEach { it.writeToParcel(dest, flags) }
    }
}
