/*
 * Names the string keys under which hub home data is cached, and gathers them into one list so
 * callers can walk the hub home entries, including the two offer keys declared beside the offer
 * entity.
 */
package com.valrobex.essential.cache.hawk.hub.home

import com.valrobex.essential.cache.hawk.hub.home.entity.OFFERS_DETAIL_KEY
import com.valrobex.essential.cache.hawk.hub.home.entity.OFFERS_PRODUCT_DETAIL_KEY

object HubHomeCacheKeys {

    /**
     * getAllKeys leaves this key out, so code that walks that list never touches this entry.
     */
    const val ROOT_REPOSITORY_CACHE = "RootRepositoryCache"
    const val HUB_SUBSCRIBED_PRODUCT_KEY = "HubSubscribedProduct"
    const val HUB_MY_SIGNATURES_BANNER_KEY = "HubMySignaturesBanner"
    const val HUB_CONFIG_KEY = "HubConfigOffers"
    const val HUB_BANNERS_KEY = "HubBanners"
    const val HUB_OFFERS_CATEGORY_KEY = "HubOffersCategory"

    /**
     * Builds a new list on each call, and a key added above appears here only if it is also listed
     * by hand.
     */
    fun getAllKeys(): List<String> = listOf(
        HUB_SUBSCRIBED_PRODUCT_KEY,
        HUB_MY_SIGNATURES_BANNER_KEY,
        HUB_CONFIG_KEY,
        HUB_BANNERS_KEY,
        HUB_OFFERS_CATEGORY_KEY,
        OFFERS_DETAIL_KEY,
        OFFERS_PRODUCT_DETAIL_KEY
    )
}
