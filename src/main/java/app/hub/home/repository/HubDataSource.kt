package app.hub.home.repository

import com.valrobex.network.feature.hub.home.model.domain.HubBanner
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.HubNetflixSubscriptionResponse
import com.valrobex.network.feature.hub.home.model.exception.Error550Exception

/**
 * The repository that provides the data about the hub
 */
interface HubDataSource {

    /**
     * Gets the subscribed offer products
     */
    suspend fun getSubscribedProducts(): List<SubscribedProductDomain>

    /**
     * Gets the banners
     */
    suspend fun getBanners(): List<HubBanner>

    /**
     * Gets the cached banners
     */
    fun getCachedBanners(): List<HubBanner>

    /**
     * Gets the list of offer categories
     */
    @Throws(Error550Exception::class)
    suspend fun getOfferCategories(categoryCode: String): List<HubOfferCategory>

    /**
     * Gets the subscribed product list
     */
    suspend fun getSubscribedProductList(): List<SubscribedProductDomain>

    /**
     * Gets the hub config parameters
     */
    suspend fun getConfigParameters(): List<ConfigParameter>

    /** Gets the hub feature config */
    suspend fun getFeatureConfig(): List<ConfigParameter>

    /** Gets the netflix subscription response */
    suspend fun getNetflixSubscription(): HubNetflixSubscriptionResponse

}
