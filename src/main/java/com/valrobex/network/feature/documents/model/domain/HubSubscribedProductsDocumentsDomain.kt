/*
 * Turns a hub subscribed-product response into a parcelable list of document-domain products, and
 * moves that list through an Android Parcel. convertToDomain is the public entry point: it hands
 * the response's products, the optional config parameters and the sync flag to
 * convertListToDomain. That method maps each entity field by field and gets the icon URL from
 * transformEntityToImageUrl. writeToParcel writes a count and then each product, and CREATOR reads
 * the count back and then that many products, so both sides must keep this order.
 */
package com.valrobex.network.feature.documents.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.HubSubscribedProductResponse
import com.valrobex.network.feature.hub.home.model.entity.SubscribedIconEntity
import com.valrobex.network.feature.hub.home.model.entity.SubscribedProductEntity

data class HubSubscribedProductsDocumentsDomain(
    var products: List<SubscribedProductToDocumentsDomain>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubSubscribedProductsDocumentsDomain> = object : Parcelable.Creator<HubSubscribedProductsDocumentsDomain> {
            override fun createFromParcel(parcel: Parcel): HubSubscribedProductsDocumentsDomain {
                // The count comes first, as writeToParcel writes it; for three products the parcel
                // holds 3 followed by three product blocks.
                val size = parcel.readInt()
                // Sizing the list to the read count avoids regrowing it while products are added.
                val products = ArrayList<SubscribedProductToDocumentsDomain>(size)
                repeat(size) {
                    // Each call reads one product from the parcel's current position, so the next
                    // pass starts right after it.
                    products.add(SubscribedProductToDocumentsDomain.CREATOR.createFromParcel(parcel))
                }
                return HubSubscribedProductsDocumentsDomain(products)
            }

            // Android uses this to build typed arrays of the parcelable; every slot starts as
            // null.
            override fun newArray(size: Int): Array<HubSubscribedProductsDocumentsDomain?> =
                arrayOfNulls(size)
        }

        /**
         * An empty entity list gives an empty result. toMutableList gives each product its own
         * copy of url and configParameter, so later edits to those lists leave the entity's lists
         * unchanged.
         */
        private fun convertListToDomain(
            list: List<SubscribedProductEntity>,
            configParameter: List<ConfigParameter>?,
            myTim: Boolean = false
        ): List<SubscribedProductToDocumentsDomain> {
            // Every product shares the same configParameter list and myTim flag. Only the first
            // icon is used, so a null or empty icon list gives a null icon; a missing
            // cancellation makes isCanceledService false.
            return list.map { entity ->
                SubscribedProductToDocumentsDomain(
                    assetId = entity.assetId,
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
                    url = entity.url?.toMutableList(),
                    icon = transformEntityToImageUrl(entity.icon?.firstOrNull()),
                    activationDate = entity.activationDate,
                    externallyHire = entity.externallyHire,
                    recurrence = entity.recurrence,
                    validityDomain = entity.validityEntity,
                    paymentMethod = entity.paymentMethod,
                    partner = entity.partner,
                    bonusType = entity.bonusType,
                    freeTrial = entity.freeTrial,
                    cancellationEntity = entity.cancellation,
                    isCanceledService = entity.cancellation?.canceledService ?: false,
                    configParameter = configParameter?.toMutableList(),
                    isTimSync = myTim
                )
            }
        }

        /**
         * Gives the icon's url, or null when there is no icon or the icon has no url.
         */
        private fun transformEntityToImageUrl(
            iconEntity: SubscribedIconEntity?
        ): String? = iconEntity?.url?.let {
            it
        } ?: null

        /**
         * By default configParameter is null, so every product gets a null configParameter, and
         * isTimSync is false.
         */
        fun convertToDomain(
            entity: HubSubscribedProductResponse,
            configParameter: List<ConfigParameter>? = null,
            isTimSync: Boolean = false
        ): HubSubscribedProductsDocumentsDomain =
            HubSubscribedProductsDocumentsDomain(
                products = convertListToDomain(
                    entity.products,
                    configParameter,
                    isTimSync
                )
            )
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Products are written in list order, so CREATOR rebuilds them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        products.forEach { product ->
            product.writeToParcel(parcel, flags)
        }
    }
}
