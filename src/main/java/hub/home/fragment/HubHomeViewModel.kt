/*
 * Loads the hub home content (banners, offer categories, subscribed products and configuration
 * parameters) and publishes each as a Resource2 through its own private MutableLiveData and public
 * LiveData pair. Each public loader launches in viewModelScope and first checks
 * HubHomeRepositoryCache under a fixed string key. It calls HubDataSource only when that key holds
 * no value, then stores the fetched list under the same key. getHomeConfig also copies selected
 * parameters, matched by key, into the per-feature config repositories held as fields. Subscribed
 * products are built by two sequential requests that share a mutable list and the errorCount
 * counter.
 */
package hub.home.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.hub.home.repository.HubDataSource
import app.logging.Logger2 as Logger
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ItemOptionsEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAmazonTokenRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppOffersFreeTrialValueRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppOffersPreparedCreditBalanceRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppOffersVasAvulsoRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigProductTokenRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigVasCancellationRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigVasPurchaseRepository
import com.valrobex.essential.cache.hawk.hub.home.repository.HubHomeRepositoryCache
import com.valrobex.network.feature.hub.home.model.domain.HubBanner
import com.valrobex.network.feature.hub.home.model.domain.HubBannerType
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.Options
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The data source and the cache come in through the constructor. The cache is keyed by plain
 * strings that several loaders share, so "HubBanners" is read and written by both getBanner and
 * getDigitalProducts.
 */
class HubHomeViewModel(private val repository: HubDataSource, private val repositoryCache: HubHomeRepositoryCache) : BaseViewModel2() {

    // Failed subscribed product requests; at two the result is reported as an error
    var errorCount = 0

    /**
     * Only getBanner writes this.
     */
    private val mutableBanners = MutableLiveData<Resource2<List<HubBanner>>>()
    val banners: LiveData<Resource2<List<HubBanner>>> get() = mutableBanners

    /**
     * Despite its name, this holds the banner list that getDigitalProducts posts.
     */
    private val mutableMySignaturesBanners = MutableLiveData<Resource2<List<HubBanner>>>()
    val mySignaturesBanners: LiveData<Resource2<List<HubBanner>>> get() = mutableMySignaturesBanners

    /**
     * Only getOfferList writes this.
     */
    private val mutableOfferCategories = MutableLiveData<Resource2<List<HubOfferCategory>>>()
    val offerCategories: LiveData<Resource2<List<HubOfferCategory>>> get() = mutableOfferCategories

    /**
     * getSubscribedProductsData posts success here. getAllPlugins posts the error state here.
     */
    private val mutableSubscribedProducts = MutableLiveData<Resource2<List<SubscribedProductDomain>>>()
    val subscribedProducts: LiveData<Resource2<List<SubscribedProductDomain>>> get() = mutableSubscribedProducts

    /**
     * getHomeConfig posts here, only after the parameters have been copied into the config
     * repositories.
     */
    private val mutableHomeConfig = MutableLiveData<Resource2<List<ConfigParameter>>>()
    val homeConfig: LiveData<Resource2<List<ConfigParameter>>> get() = mutableHomeConfig

    /**
     * getBannerConfig posts the parameters it caches under "HubMySignaturesBanner" here.
     */
    private val mutableSignatureConfig = MutableLiveData<Resource2<List<ConfigParameter>>>()
    val signatureConfig: LiveData<Resource2<List<ConfigParameter>>> get() = mutableSignatureConfig

    /**
     * These seven repositories receive values only from updateConfigParameters. Because they are
     * public vars with default instances, a caller can swap them before getHomeConfig runs.
     */
    var preparedCreditBalanceRepository: ConfigAppOffersPreparedCreditBalanceRepository =
        ConfigAppOffersPreparedCreditBalanceRepository()
    var vasAvulsoRepository: ConfigAppOffersVasAvulsoRepository = ConfigAppOffersVasAvulsoRepository()
    var freeTrialValueRepository: ConfigAppOffersFreeTrialValueRepository =
        ConfigAppOffersFreeTrialValueRepository()
    var vasCancellationRepository: ConfigVasCancellationRepository = ConfigVasCancellationRepository()
    var productTokenRepository: ConfigProductTokenRepository = ConfigProductTokenRepository()
    var vasPurchaseRepository: ConfigVasPurchaseRepository = ConfigVasPurchaseRepository()
    var amazonTokenRepository: ConfigAmazonTokenRepository = ConfigAmazonTokenRepository()

    /**
     * This collects the results of getAllProducts and getAllPlugins in that order. On a cache hit
     * it is replaced by the cached list.
     */
    private var subscribedProductList = mutableListOf<SubscribedProductDomain>()

    /**
     * On a cache hit no request is made. On a miss, getCachedBanners is called and its result is
     * cached. A failure, including a cast of the cached value, ends in the error state, and
     * loading is cleared in every case.
     */
    fun getBanner() {
        viewModelScope.launch {
            val data = mutableBanners
            try {
                // If getDigitalProducts has already cached its full banner list under this key,
                // this loader returns that list too.
                val response = if (repositoryCache.isHubHomeValueExistAndNotNull("HubBanners")) {
                    repositoryCache.get("HubBanners") as List<HubBanner>
                } else {
                    repository.getCachedBanners().also { banners ->
                        repositoryCache.add("HubBanners", banners)
                    }
                }
                postSuccessValue(data, response)
            } catch (error: Exception) {
                setErrorState(data, error)
            } finally {
                setLoadingState(data, false)
            }
        }
    }

    /**
     * This follows the same cache-then-fetch path for configuration parameters. It never touches
     * the loading state.
     */
    fun getBannerConfig() {
        viewModelScope.launch {
            val data = mutableSignatureConfig
            try {
                val response = if (repositoryCache.isHubHomeValueExistAndNotNull("HubMySignaturesBanner")) {
                    repositoryCache.get("HubMySignaturesBanner") as List<ConfigParameter>
                } else {
                    repository.getConfigParameters().also { configs ->
                        repositoryCache.add("HubMySignaturesBanner", configs)
                    }
                }
                postSuccessValue(data, response)
            } catch (error: Exception) {
                setErrorState(data, error)
            }
        }
    }

    /**
     * Cached banners are reused only if they include a DIGITAL_PRODUCT entry. Otherwise getBanners
     * is fetched and overwrites "HubBanners". For example, if the cache holds only banners of
     * other types, any returns false and a new request is made.
     */
    fun getDigitalProducts() {
        viewModelScope.launch {
            val data = mutableMySignaturesBanners
            setLoadingState(data, true)
            var list: List<HubBanner> = emptyList()
            try {
                if (repositoryCache.isHubHomeValueExistAndNotNull("HubBanners")) {
                    // The cache is read twice here, once for the check and once for the value.
                    if (hasDigitalProductBanner(repositoryCache.get("HubBanners") as List<HubBanner>)) {
                        list = repositoryCache.get("HubBanners") as List<HubBanner>
                    } else {
                        list = repository.getBanners()
                        repositoryCache.add("HubBanners", list)
                    }
                } else {
                    list = repository.getBanners()
                    repositoryCache.add("HubBanners", list)
                }
                postSuccessValue(data, list)
            } catch (error: Exception) {
                // On failure the list loaded so far (empty by default) is still posted
                postSuccessValue(data, list)
            } finally {
                setLoadingState(data, false)
            }
        }
    }

    /**
     * Categories are requested for "VAS_AVULSO". The cache key does not include that argument, so
     * any list cached under "HubOffersCategory" is returned whatever category it was fetched for.
     */
    fun getOfferList() {
        viewModelScope.launch {
            val data = mutableOfferCategories
            setLoadingState(data, true)
            try {
                val response = if (repositoryCache.isHubHomeValueExistAndNotNull("HubOffersCategory")) {
                    repositoryCache.get("HubOffersCategory") as List<HubOfferCategory>
                } else {
                    repository.getOfferCategories("VAS_AVULSO").also { offers ->
                        repositoryCache.add("HubOffersCategory", offers)
                    }
                }
                postSuccessValue(data, response)
            } catch (error: Exception) {
                setErrorState(data, error)
            } finally {
                setLoadingState(data, false)
            }
        }
    }

    /**
     * On a cache hit both requests are skipped and errorCount stays 0, so the cached list is
     * posted as success. On a miss the local list is cleared so a repeat call does not duplicate
     * entries. clearRepository is then called on the cache before the two requests.
     */
    fun getSubscribedProductsData() {
        viewModelScope.launch {
            val data = mutableSubscribedProducts
            setLoadingState(data, true)
            errorCount = 0
            if (repositoryCache.isHubHomeValueExistAndNotNull("HubSubscribedProduct")) {
                subscribedProductList =
                    repositoryCache.get("HubSubscribedProduct") as MutableList<SubscribedProductDomain>
            } else {
                subscribedProductList.clear()
                repositoryCache.clearRepository()
                // Both calls suspend in turn, so products are appended before plugins, and both
                // are done before the count is checked below. For example, products failing with
                // HTTP 500 and plugins succeeding gives a count of 1, so success is posted with
                // the plugins alone.
                getAllProducts()
                getAllPlugins()
            }
            // Loading is cleared before the success value is posted.
            setLoadingState(data, false)
            // Success is skipped only when errorCount is exactly 2, the value at which
            // getAllPlugins posts the error state. errorCount is reset at the start of each call.
            if (errorCount != 2)
                postSuccessValue(data, subscribedProductList)
        }
    }

    /**
     * updateConfigParameters runs before posting, so observers of a success can already read the
     * config repositories. An exception thrown while copying is also caught and turns into the
     * error state.
     */
    fun getHomeConfig() {
        viewModelScope.launch {
            val data = mutableHomeConfig
            try {
                val response = if (repositoryCache.isHubHomeValueExistAndNotNull("HubConfigOffers")) {
                    repositoryCache.get("HubConfigOffers") as List<ConfigParameter>
                } else {
                    repository.getFeatureConfig().also { result ->
                        repositoryCache.add("HubConfigOffers", result)
                    }
                }
                updateConfigParameters(response)
                postSuccessValue(data, response)
            } catch (error: Exception) {
                setErrorState(data, error)
            }
        }
    }

    /**
     * After the append, the whole shared list is cached. Only an HttpException whose code is not
     * 204 counts toward errorCount. A 204 or any other throwable is only logged, so it does not
     * stop success from being posted.
     */
    private suspend fun getAllProducts() {
        try {
            subscribedProductList.addAll(repository.getSubscribedProductList())
            repositoryCache.add("HubSubscribedProduct", subscribedProductList)
        } catch (error: Throwable) {
            if (error is HttpException && error.code() != 204) {
                errorCount++
            } else {
                Logger.d(error)
            }
        }
    }

    /**
     * This appends to the list already filled by getAllProducts and caches the combined list under
     * the same key. The error state is posted only when this failure is the second counted one,
     * meaning getAllProducts also failed with a non-204 HTTP code.
     */
    private suspend fun getAllPlugins() {
        val data = mutableSubscribedProducts
        try {
            subscribedProductList.addAll(repository.getSubscribedProducts())
            repositoryCache.add("HubSubscribedProduct", subscribedProductList)
        } catch (error: Throwable) {
            if (error is HttpException && error.code() != 204) {
                errorCount++
                if (errorCount == 2) setErrorState(data, error)
            } else {
                Logger.d(error)
            }
        }
    }

    /**
     * Returns true as soon as one banner has the DIGITAL_PRODUCT type. It returns false for an
     * empty list.
     */
    private fun hasDigitalProductBanner(banners: List<HubBanner>): Boolean =
        banners.any { it.type == HubBannerType.DIGITAL_PRODUCT }

    /**
     * find picks the first parameter with each key. A key that is absent leaves its repository
     * untouched, and a duplicate key after the first match is ignored.
     */
    private fun updateConfigParameters(parameters: List<ConfigParameter>) {
        val preparedCreditBalance =
            parameters.find { it.key == "prepaid-credit-balance" }
        val vasAvulso =
            parameters.find { it.key == "vas-avulso" }
        val freeTrialValue =
            parameters.find { it.key == "freeTrialValue" }
        val cancelLoadingMessage =
            parameters.find { it.key == "cancel-loadingmessage" }
        val hireLoadingMessage =
            parameters.find { it.key == "hire-loadingmessage" }
        val productToken =
            parameters.find { it.key == "productToken" }
        val amazonToken =
            parameters.find { it.key == "amazon" }

        preparedCreditBalance?.let {
            preparedCreditBalanceRepository.add(it.key, it.type, it.value, it.description)
        }
        // The amazon and productToken entries also pass a copy of their id list.
        amazonToken?.let {
            amazonTokenRepository.add(
                it.key,
                it.type,
                it.value,
                it.description,
                it.id.copyStrings()
            )
        }
        vasAvulso?.let {
            vasAvulsoRepository.add(it.key, it.type, it.value, it.description)
        }
        // productToken is the only entry that passes both id strings and mapped options.
        productToken?.let {
            productTokenRepository.add(
                it.key,
                it.type,
                it.value,
                it.description,
                it.id.copyStrings(),
                it.options.toItemOptions()
            )
        }
        // The cancellation and purchase loading messages each pass their options, converted to
        // ItemOptionsEntity.
        cancelLoadingMessage?.let {
            vasCancellationRepository.add(
                it.key,
                it.type,
                it.value,
                it.description,
                it.options.toItemOptions()
            )
        }
        hireLoadingMessage?.let {
            vasPurchaseRepository.add(
                it.key,
                it.type,
                it.value,
                it.description,
                it.options.toItemOptions()
            )
        }
        freeTrialValue?.let {
            freeTrialValueRepository.add(it.key, it.type, it.value, it.description)
        }
    }

    /**
     * Builds a new list with the same strings in the same order. A null receiver gives an empty
     * list. As a member extension it can be called only inside this class or with it as a
     * receiver.
     */
    fun List<String>?.copyStrings(): MutableList<String> {
        val list = mutableListOf<String>()
        this?.forEach {
            list.add(it)
        }
        return list
    }

    /**
     * Maps each option's key and description to an ItemOptionsEntity, keeping the input order. A
     * null receiver gives an empty list. Because toString is applied, a null key or description
     * becomes the text "null".
     */
    fun List<Options>?.toItemOptions(): MutableList<ItemOptionsEntity> {
        val list = mutableListOf<ItemOptionsEntity>()
        this?.forEach {
            list.add(
                ItemOptionsEntity(
                    it.key.toString(),
                    it.description.toString()
                )
            )
        }
        return list
    }
}
