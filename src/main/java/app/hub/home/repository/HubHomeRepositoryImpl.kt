/*
 * Fetches hub home data (config parameters, offer categories, banners, subscribed products and
 * plugins, and a subscription lookup) from remote APIs that are created on each call through
 * ServiceConnector. Requests are keyed by the customer's phone, segment and plan code from
 * CustomerSession. Offer categories and banners share cached state: getOfferCategories stores the
 * raw offers and a first set of banners built from them. getBanners later merges those stored
 * offers with digital products, so banners are only enriched after a non-"Avulso" offer call has
 * filled the cache.
 */
package app.hub.home.repository

import android.content.Context
import android.text.TextUtils
import app.config3.EnvironmentUrls
import app.session.CustomerSession
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.hub.home.data.source.remote.api.HubHomeApi
import com.valrobex.network.feature.hub.home.model.domain.HubBanner
import com.valrobex.network.feature.hub.home.model.domain.HubDigitalProduct
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.HubSubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.HubNetflixSubscriptionResponse
import com.valrobex.network.feature.hub.home.model.entity.HubOffer
import com.valrobex.network.feature.hub.home.model.entity.OfferPostCategory
import com.valrobex.network.feature.hub.home.model.entity.OfferPostRequest
import com.valrobex.network.feature.hub.home.model.entity.OfferPostVasType
import com.valrobex.network.feature.hub.home.model.entity.convertResponseError
import com.valrobex.network.feature.hub.home.model.exception.Error550Exception
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import timber.log.Timber
import vas.util.getVasTypeId

class HubHomeRepositoryImpl(val context: Context) : HubDataSource {

    /**
     * Created once on first use and shared by every method; each method still builds a new API
     * object for each request.
     */
    private val service by lazy { ServiceConnector() }
    private val classificationPreferences by lazy { ClassificationPreferences }

    /**
     * Written by getOfferCategories and getBanners and read by getCachedBanners; it stays empty
     * until a successful non-"Avulso" offer call.
     */
    private var banners: List<HubBanner> = emptyList()
    /**
     * Raw offers from the last successful non-"Avulso" offer call; getBanners rebuilds banners
     * only while this list is non-empty.
     */
    private var offers: List<HubOffer> = emptyList()

    override suspend fun getConfigParameters(): List<ConfigParameter> {
        val api = service.createApi(EnvironmentUrls.getBusinessUrl(), HubHomeApi::class.java)
        return api.getSignatureBanner()
    }

    override suspend fun getFeatureConfig(): List<ConfigParameter> {
        val api = service.createApi(EnvironmentUrls.getBusinessUrl(), HubHomeApi::class.java)
        // Requests the "app.offers" config scoped to the customer's raw plan code.
        return api.getHomeConfig("app.offers", CustomerSession.rawPlanCode)
    }

    /**
     * 1. Chama a API que retorna lista de categorias obter categorias de produtos.
     */
    override suspend fun getOfferCategories(vasType: String): List<HubOfferCategory> {
        val api = service.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)
        val requestBody = buildOfferRequest(vasType)
        val response = api.getOffers(requestBody)

        // Only 200 and 550 get special handling; any other status reaches the HttpException at the
        // end.
        if (response.code() == 200) {
            val offers = response.body()?.offers

            // "Avulso" responses and null offer lists leave the cache untouched; banners built
            // here have no digital products, since the second argument is null.
            if (vasType != "Avulso" && offers != null) {
                val offerProducts = buildOfferProducts(offers)
                this.banners = HubBanner.convertToHubBanner(offerProducts, null)
                this.offers = offers
            }

            // A null offers list yields categories built from an empty list rather than an error.
            return HubOfferCategory.convertEntityToDomain(context, offers ?: emptyList())
        } else if (response.code() == 550) {
            //tratar mensagem de erro vinda do backend
            val error = response.errorBody()?.charStream().convertResponseError()
            val messageError = error.provider?.errorMessage
            throw Error550Exception(messageError)
        }

        throw HttpException(response)
    }

    /**
     * 2. Chama a API que retorna os produtos digitais. Obter lista de produtos.
     */
    override suspend fun getBanners(): List<HubBanner> {
        try {
            // getAreaCode throws on an empty or "0" phone; that exception is caught below and only
            // logged.
            val digitalProductsResponse = service.createApi(EnvironmentUrls.getAppUrl(), HubHomeApi::class.java)
                    .getDigitalProducts(CustomerSession.segment,
                            "ANDROID",
                            CustomerSession.rawPlanCode,
                            getAreaCode())

            if (digitalProductsResponse.code() == 200) {
                val digitalProducts = digitalProductsResponse.body()

                // Banners are rebuilt only when both digital products and cached offers exist;
                // otherwise the previous cached banners are returned unchanged.
                if (!digitalProducts.isNullOrEmpty()) {
                    if (offers.isNotEmpty()) {
                        val offerProducts = buildOfferProducts(offers)
                        banners = HubBanner.convertToHubBanner(offerProducts,
                                HubDigitalProduct.convertObjectToDomain(digitalProducts))
                    }
                }
            } else if (digitalProductsResponse.code() < 400 && digitalProductsResponse.code() < 500) {
                throw HttpException(digitalProductsResponse)
            }

        } catch (exception: Exception) {
            // Every exception, including HttpException, is logged and swallowed, so callers get
            // the cached banners instead of an error.
            Timber.e(exception)
        }
        return banners

    }

    override fun getCachedBanners(): List<HubBanner> {
        return banners
    }

    override suspend fun getSubscribedProducts(): List<SubscribedProductDomain> =
        coroutineScope {
            try {
                // The call is started with async and awaited at once, so it runs as a child of
                // this scope; any failure is logged and replaced by IllegalArgumentException,
                // which drops the original cause.
                async {
                    val api = service.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)
                    val response = api.getSubscribedProducts(
                        CustomerSession.phone,
                        classificationPreferences.getCategoryIdByName(context, "VAS"),
                        classificationPreferences.getVasTypeIdByName(context, "Avulso"),
                    )
                    return@async HubSubscribedProductDomain.convertToDomain(response).products
                }.await()
            } catch (exception: Exception) {
                Timber.tag("ERRO_RESPONSE_API: ").e(exception)
                throw IllegalArgumentException("Failed to get products")
            }
        }

    override suspend fun getSubscribedProductList(): List<SubscribedProductDomain> =
        coroutineScope {
            try {
                // Follows the same async-await and error-wrapping pattern as
                // getSubscribedProducts, but queries plugins with the fixed "10" argument.
                async {
                    val api = service.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)
                    val subscribedPluginsResponse = api.getSubscribedPlugins(
                        CustomerSession.phone,
                        "10",
                    )
                    return@async HubSubscribedProductDomain.convertToDomain(subscribedPluginsResponse).products
                }.await()
            } catch (exception: Exception) {
                Timber.tag("ERRO_RESPONSE_API: ").e(exception)
                throw IllegalArgumentException("Failed to get plugins")
            }
        }

    override suspend fun getNetflixSubscription(): HubNetflixSubscriptionResponse {
        val api = service.createPmidApi(EnvironmentUrls.getPmidUrl(), HubHomeApi::class.java)
        return api.getNetflixSubscription(CustomerSession.phone)
    }

    /**
     * Creates the request body for the offers request
     *
     * @return OfferPostRequest
     */
    fun buildOfferRequest(vasType: String) = OfferPostRequest(
            msisdn = CustomerSession.phone,
            exclusiveBoleto = false,
            channel = "APP",
            offerSpecificationDomain = "PRODUTOS_ENRIQUECIDOS_RSM",
            category = listOf(OfferPostCategory(id = classificationPreferences.getCategoryIdByName(context, "VAS"))),
            vasType = listOf(OfferPostVasType(id = getVasTypeId(context, vasType))),
    )


    /**
     * Each product takes its banner URL from the first banner whose type contains
     * "banner-vitrine-app" and its icon from the first icon whose type contains "android"; missing
     * URLs and a null category become "".
     */
    fun buildOfferProducts(offers: List<HubOffer>): List<HubOfferProduct> {
        val offerProducts = mutableListOf<HubOfferProduct>()

        // Example: [B sort "0", a sort "0", B sort "1", B sort "0"] keeps the three sort "0"
        // offers, then distinctBy keeps the first B, giving [a, B] after sorting.
        val filteredOffers = offers.filter { it.sort == "0" }
        val uniqueOffers = filteredOffers.distinctBy { it.name }

        uniqueOffers.sortedWith(OfferNameComparator).forEach { offer ->
            offerProducts.add(
                    HubOfferProduct(
                            id = offer.id,
                            name = offer.name,
                            banner = offer.banner?.firstOrNull { it.type.contains("banner-vitrine-app") }?.url ?: "",
                            icon = offer.icon?.firstOrNull { it.type.contains("android") }?.url ?: "",
                            category = offer.category ?: "",
                            subCategory = offer.subCategory
                    )
            )
        }
        return offerProducts
    }

    /**
     * @return [String] Get area code msisdn.
     */
    fun getAreaCode(): String {
        val msisdn = CustomerSession.phone
        // An empty phone or "0" is rejected, so callers must catch IllegalArgumentException.
        if (TextUtils.isEmpty(msisdn) || msisdn == "0") {
            throw IllegalArgumentException("MSISDN inválido")
        }
        // The first two characters are taken as the area code, e.g. "11987654321" gives "11".
        return msisdn.substring(0, 2)
    }

}
