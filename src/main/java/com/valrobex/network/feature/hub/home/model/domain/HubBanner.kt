/*
 * HubBanner is one list item type that can hold either an offer product or a digital product,
 * tagged with HubBannerType. Its companion builds banners from both source lists and can turn a
 * banner back into a HubOfferProduct. Parceling is written by hand, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Each nullable nested
 * object or list is preceded by an int marker.
 */
package com.valrobex.network.feature.hub.home.model.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Offer banners fill every field except partnerUrl, isDeeplink and bannerMobile. Digital banners
 * fill only icon, banner, name and those three. icon, banner and name have no default, so every
 * caller must pass them, even as null.
 */
data class HubBanner(
    val type: HubBannerType,
    var id: String? = null,
    var description: String? = null,
    var shortDescription: String? = null,
    var action: String? = null,
    var confirmationMessage: String? = null,
    var price: HubPrice? = null,
    var category: String? = null,
    var subCategory: String? = null,
    var sort: String? = null,
    var partner: HubPartner? = null,
    var paymentsMethods: List<HubPaymentMethod>? = null,
    var url: List<HubUrl>? = null,
    var icon: String?,
    var banner: String?,
    var name: String?,
    var partnerUrl: String? = null,
    var isDeeplink: String? = null,
    var bannerMobile: String? = null
) : Parcelable {

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel.
     * Otherwise every later read gets the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is stored by its enum name and read back with valueOf, so the stored name must
        // match an existing constant.
        parcel.writeString(type.name)
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeString(action)
        parcel.writeString(confirmationMessage)
        // The reader checks this int before it calls HubPrice.CREATOR, so the int decides whether
        // any price data follows.
        if (price == null) {
            parcel.writeInt(0) // Write a marker for null
        } else {
            parcel.writeInt(1) // Write a marker for non-null
            price?.writeToParcel(parcel, flags)
        }
        parcel.writeString(category)
        parcel.writeString(subCategory)
        parcel.writeString(sort)
        if (partner == null) {
            parcel.writeInt(0) // Write a marker for null
        } else {
            parcel.writeInt(1) // Write a marker for non-null
            partner?.writeToParcel(parcel, flags)
        }

        // A list is written as a marker, then a count, then each element in place. For example,
        // two payment methods give 1, 2, element, element. An empty list gives 1, 0 and is read
        // back as an empty list, not as null.
        if (paymentsMethods == null) {
            parcel.writeInt(0) // Write a marker for null
        } else {
            parcel.writeInt(1) // Write a marker for non-null
            parcel.writeInt(paymentsMethods!!.size) // Write the size of the array
            paymentsMethods!!.forEach { paymentMethod ->
                paymentMethod.writeToParcel(
                    parcel,
                    flags
                )
            }
        }

        if (url == null) {
            parcel.writeInt(0) // Write a marker for null
        } else {
            parcel.writeInt(1) // Write a marker for non-null
            parcel.writeInt(url!!.size) // Write the size of the array
            // The lambda parameter shadows the url property, so inside the block url means the
            // current HubUrl element.
            url!!.forEach { url ->
                url.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        // These six strings come last and are read back last, in this same order.
        parcel.writeString(icon)
        parcel.writeString(banner)
        parcel.writeString(name)
        parcel.writeString(partnerUrl)
        parcel.writeString(isDeeplink)
        parcel.writeString(bannerMobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a HubBanner by reading the parcel in exactly the order that writeToParcel used.
     */
    class Creator : Parcelable.Creator<HubBanner> {

        override fun createFromParcel(parcel: Parcel): HubBanner {
            // A missing type string throws at the !!, and a name that no constant matches makes
            // valueOf throw.
            val type = HubBannerType.valueOf(parcel.readString()!!)
            val id = parcel.readString()
            val description = parcel.readString()
            val shortDescription = parcel.readString()
            val action = parcel.readString()
            val confirmationMessage = parcel.readString()
            // A marker of 0 means null. Any other value means a HubPrice follows, and its creator
            // reads it.
            val price = if (parcel.readInt() == 0) null else HubPrice.CREATOR.createFromParcel(parcel)
            val category = parcel.readString()
            val subCategory = parcel.readString()
            val sort = parcel.readString()
            val partner = if (parcel.readInt() == 0) null else HubPartner.CREATOR.createFromParcel(parcel)
            val paymentsMethods = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity is set to the count that was read, and repeat reads exactly that
                // many elements.
                ArrayList<HubPaymentMethod>(size).apply {
                    repeat(size) {
                        add(HubPaymentMethod.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val url = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<HubUrl>(size).apply {
                    repeat(size) {
                        // Each HubUrl is read through the creator that kotlinx.parcelize's
                        // parcelableCreator looks up, not through a direct CREATOR reference.
                        add(parcelableCreator<HubUrl>().createFromParcel(parcel))
                    }
                }
            }
            val icon = parcel.readString()
            val banner = parcel.readString()
            val name = parcel.readString()
            val partnerUrl = parcel.readString()
            // The local variable isDeepLink is passed to the constructor parameter isDeeplink.
            val isDeepLink = parcel.readString()
            val bannerMobile = parcel.readString()

            return HubBanner(
                type = type,
                id = id,
                description = description,
                shortDescription = shortDescription,
                action = action,
                confirmationMessage = confirmationMessage,
                price = price,
                category = category,
                subCategory = subCategory,
                sort = sort,
                partner = partner,
                paymentsMethods = paymentsMethods,
                url = url,
                icon = icon,
                banner = banner,
                name = name,
                partnerUrl = partnerUrl,
                isDeeplink = isDeepLink,
                bannerMobile = bannerMobile
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<HubBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HubBanner> = Creator()

        /**
         * Offer banners always come first and digital banners follow, so the order does not depend
         * on which branch runs. For example, 3 offers and 2 digital products give 5 banners, and
         * the first 3 are OFFER_PRODUCT. A null digital list gives only the offer banners.
         */
        fun convertToHubBanner(
            offerProductList: List<HubOfferProduct>,
            digitalProductList: List<HubDigitalProduct>?
        ): List<HubBanner> {
            return mutableListOf<HubBanner>().apply {
                if (digitalProductList == null) {
                    addAll(getFromOfferProductList(offerProductList))
                } else {
                    addAll(getFromOfferProductList(offerProductList))
                    addAll(getFromDigitalProductList(digitalProductList))
                }
            }
        }

        /**
         * Copies the offer fields one to one. partnerUrl, isDeeplink and bannerMobile keep their
         * null defaults.
         */
        private fun getFromOfferProductList(list: List<HubOfferProduct>): List<HubBanner> {
            return mutableListOf<HubBanner>().apply {
                list.forEach { product ->
                    val banner = HubBanner(
                        type = HubBannerType.OFFER_PRODUCT,
                        id = product.id,
                        description = product.description,
                        shortDescription = product.shortDescription,
                        action = product.action,
                        confirmationMessage = product.confirmationMessage,
                        price = product.price,
                        category = product.category,
                        subCategory = product.subCategory,
                        sort = product.sort,
                        partner = product.partner,
                        paymentsMethods = product.paymentsMethods,
                        url = product.url,
                        icon = product.icon,
                        banner = product.banner,
                        name = product.name
                    )
                    add(banner)
                }
            }
        }

        /**
         * Digital products supply only six fields. Everything else is set to null on purpose, so
         * the banner's other fields are not filled from the product.
         */
        private fun getFromDigitalProductList(list: List<HubDigitalProduct>): List<HubBanner> {
            return mutableListOf<HubBanner>().apply {
                list.forEach { product ->
                    val banner = HubBanner(
                        type = HubBannerType.DIGITAL_PRODUCT,
                        id = null,
                        description = null,
                        shortDescription = null,
                        action = null,
                        confirmationMessage = null,
                        price = null,
                        category = null,
                        subCategory = null,
                        sort = null,
                        partner = null,
                        paymentsMethods = null,
                        url = null,
                        icon = product.icon,
                        banner = product.banner,
                        name = product.name,
                        partnerUrl = product.partnerUrl,
                        isDeeplink = product.isDeeplink,
                        bannerMobile = product.bannerMobile
                    )
                    add(banner)
                }
            }
        }

        /**
         * Reverse mapping for offer banners. type, partnerUrl, isDeeplink and bannerMobile are not
         * carried over. If given a DIGITAL_PRODUCT banner, it returns a product with only name,
         * icon and banner set, because the other fields were null to begin with.
         */
        fun convertHubBannerToHubOfferProduct(hubBanner: HubBanner): HubOfferProduct {
            with(hubBanner) {
                return HubOfferProduct(
                    id = id,
                    name = name,
                    description = description,
                    shortDescription = shortDescription,
                    action = action,
                    confirmationMessage = confirmationMessage,
                    price = price,
                    category = category,
                    subCategory = subCategory,
                    icon = icon,
                    banner = banner,
                    sort = sort,
                    partner = partner,
                    paymentsMethods = paymentsMethods,
                    url = url
                )
            }
        }
    }
}
