/*
 * Loads one offer product's detail and publishes it through the offerProduct LiveData, moving
 * through loading, then success or error. It reads from a keyed cache list when an entry exists
 * for the product id; otherwise it fetches from the repository and writes the result back to the
 * cache. The private mapping methods copy the domain model into cache entities and back, so a
 * cached product round-trips into the same domain type the network returns. The two loaders share
 * the same output LiveData but use separate cache lists, so a product cached by one is never
 * served by the other.
 */
package hub.offerdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.hub.offerdetail.repository.OfferDetailRepository
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.hub.home.entity.HubFreeTrialEntity
import com.valrobex.essential.cache.hawk.hub.home.entity.HubOfferProductEntity
import com.valrobex.essential.cache.hawk.hub.home.entity.HubPartnerEntity
import com.valrobex.essential.cache.hawk.hub.home.entity.HubPaymentMethodEntity
import com.valrobex.essential.cache.hawk.hub.home.entity.HubPriceEntity
import com.valrobex.essential.cache.hawk.hub.home.entity.HubRecurrenceEntity
import com.valrobex.essential.cache.hawk.hub.home.entity.HubUrlEntity
import com.valrobex.essential.cache.hawk.hub.home.entity.HubValidityEntity
import com.valrobex.essential.cache.hawk.hub.home.repository.OfferDetailRepositoryCache
import com.valrobex.network.feature.hub.home.model.domain.HubFreeTrial
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.HubPartner
import com.valrobex.network.feature.hub.home.model.domain.HubPaymentMethod
import com.valrobex.network.feature.hub.home.model.domain.HubPrice
import com.valrobex.network.feature.hub.home.model.domain.HubRecurrence
import com.valrobex.network.feature.hub.home.model.domain.HubUrl
import com.valrobex.network.feature.hub.home.model.domain.HubValidity
import com.valrobex.network.feature.hub.home.model.entity.HubNetflixSubscriptionResponse
import kotlinx.coroutines.launch

class OfferDetailViewModel(
        private val repository: OfferDetailRepository,
        private val repositoryOfferCache: OfferDetailRepositoryCache
) : BaseViewModel2() {

    /**
     * Returns the first URL whose type, lowercased, equals "isreadonly", so "IsReadOnly" also
     * matches. The result is null when the product has no URL list, when no entry matches, or when
     * every type is null.
     */
    fun findReadonlyUrl(offerDetail: HubOfferProduct): HubUrl? {
        return offerDetail.url?.firstOrNull { it.type?.lowercase() == "isreadonly" }
    }

    /**
     * Returns true unless the URL exists and its name, ignoring case, is "true". For example, name
     * "TRUE" gives false, while a null URL, a null name or "false" gives true.
     */
    fun isNameNotTrue(url: HubUrl?): Boolean {
        return url?.name?.lowercase() != "true"
    }

    /**
     * A null receiver yields an empty list. A null description becomes "" so the domain object
     * always gets a string. The return inside apply exits the function itself with the filled
     * list.
     */
    fun List<HubPaymentMethodEntity>?.toPaymentMethods(): List<HubPaymentMethod> {
        return mutableListOf<HubPaymentMethod>().apply {
            this@toPaymentMethods
                ?.forEach {
                    add(HubPaymentMethod(it.id, it.description.orEmpty()))
                }
            return this
        }
    }

    /**
     * A null receiver yields an empty list. Name, url and type are copied unchanged, including
     * nulls.
     */
    fun List<HubUrlEntity>?.toUrls(): List<HubUrl> {
        return mutableListOf<HubUrl>().apply {
            this@toUrls?.forEach {
                add(HubUrl(it.name, it.url, it.type))
            }
        }
    }

    /**
     * Mirrors toPaymentMethods for the cache direction. Null input gives an empty list, and
     * descriptions are stored as they are, without the "" substitution.
     */
    fun List<HubPaymentMethod>?.toPaymentMethodEntities(): List<HubPaymentMethodEntity> {
        val list = mutableListOf<HubPaymentMethodEntity>()
        if (this != null) {
            for (paymentMethod in this) {
                list.add(HubPaymentMethodEntity(paymentMethod.id, paymentMethod.description))
            }
        }
        return list
    }

    /**
     * Mirrors toUrls for the cache direction; null input gives an empty list.
     */
    fun List<HubUrl>?.toUrlEntities(): List<HubUrlEntity> {
        val list = mutableListOf<HubUrlEntity>()
        if (this != null) {
            for (url in this) {
                list.add(HubUrlEntity(url.name, url.url, url.type))
            }
        }
        return list
    }

    /**
     * Writes the product into the cache list listName under productId. Price, recurrence,
     * validity, free trial and partner entities are always constructed, even when the source price
     * or partner is null. A product without a price is therefore stored with a price entity whose
     * fields are all null, and it reads back as a non-null HubPrice.
     */
    private fun saveProductToCache(listName: String, productId: String, offerProduct: HubOfferProduct) {
        repositoryOfferCache.addToList(
            listName, productId,
            HubOfferProductEntity(
                id = offerProduct.id,
                name = offerProduct.name,
                description = offerProduct.description,
                shortDescription = offerProduct.shortDescription,
                action = offerProduct.action,
                confirmationMessage = offerProduct.confirmationMessage,
                price = HubPriceEntity(
                    prefix = offerProduct.price?.prefix,
                    value = offerProduct.price?.value,
                    recurrence = HubRecurrenceEntity(
                        id = offerProduct.price?.recurrence?.id,
                        value = offerProduct.price?.recurrence?.value,
                        description = offerProduct.price?.recurrence?.description
                    ),
                    validity = HubValidityEntity(
                        id = offerProduct.price?.validity?.id,
                        value = offerProduct.price?.validity?.value,
                        description = offerProduct.price?.validity?.description
                    ),
                    freeTrial = HubFreeTrialEntity(
                        eligibleFreeTrial = offerProduct.price?.freeTrial?.eligibleFreeTrial,
                        freeTrialDays = offerProduct.price?.freeTrial?.freeTrialDays,
                        freeTrialStatus = offerProduct.price?.freeTrial?.freeTrialStatus,
                        expirationDate = offerProduct.price?.freeTrial?.expirationDate,
                        unit = offerProduct.price?.freeTrial?.unit,
                        count = offerProduct.price?.freeTrial?.count
                    )
                ),
                category = offerProduct.category,
                subCategory = offerProduct.subCategory,
                icon = offerProduct.icon,
                banner = offerProduct.banner,
                sort = offerProduct.sort,
                partner = HubPartnerEntity(
                    id = offerProduct.partner?.id,
                    name = offerProduct.partner?.name,
                    externallyHire = offerProduct.partner?.externallyHire,
                    url = offerProduct.partner?.url,
                    urlGooglePlay = offerProduct.partner?.urlGooglePlay,
                    retentionMessage = offerProduct.partner?.retentionMessage
                ),
                paymentsMethods = offerProduct.paymentsMethods.toPaymentMethodEntities(),
                url = offerProduct.url.toUrlEntities(),
                urlBonus = offerProduct.urlBonus
            )
        )
    }

    // Rebuilds the offer product stored in the given cache list for the product id.
    private fun toOfferProduct(listName: String, productId: String): HubOfferProduct {
        // The entity may be null if nothing is stored. In that case every field below falls to
        // null or to its default, so callers check existence first.
        val hubOfferProductEntity = repositoryOfferCache.getFromList(listName, productId)
        // Defaults differ from saveProductToCache. A null banner or urlBonus becomes "", a null
        // externallyHire becomes false, and missing lists become empty. A product fetched with
        // banner = null is therefore returned from the cache with banner = "".
        return HubOfferProduct(
            id = hubOfferProductEntity?.id,
            name = hubOfferProductEntity?.name,
            description = hubOfferProductEntity?.description,
            shortDescription = hubOfferProductEntity?.shortDescription,
            action = hubOfferProductEntity?.action,
            confirmationMessage = hubOfferProductEntity?.confirmationMessage,
            price = HubPrice(
                prefix = hubOfferProductEntity?.price?.prefix,
                value = hubOfferProductEntity?.price?.value,
                recurrence = HubRecurrence(
                    id = hubOfferProductEntity?.price?.recurrence?.id,
                    value = hubOfferProductEntity?.price?.recurrence?.value,
                    description = hubOfferProductEntity?.price?.recurrence?.description
                ),
                validity = HubValidity(
                    id = hubOfferProductEntity?.price?.validity?.id,
                    value = hubOfferProductEntity?.price?.validity?.value,
                    description = hubOfferProductEntity?.price?.validity?.description
                ),
                freeTrial = HubFreeTrial(
                    eligibleFreeTrial = hubOfferProductEntity?.price?.freeTrial?.eligibleFreeTrial,
                    freeTrialDays = hubOfferProductEntity?.price?.freeTrial?.freeTrialDays,
                    freeTrialStatus = hubOfferProductEntity?.price?.freeTrial?.freeTrialStatus,
                    expirationDate = hubOfferProductEntity?.price?.freeTrial?.expirationDate,
                    unit = hubOfferProductEntity?.price?.freeTrial?.unit,
                    count = hubOfferProductEntity?.price?.freeTrial?.count
                )
            ),
            category = hubOfferProductEntity?.category,
            subCategory = hubOfferProductEntity?.subCategory,
            icon = hubOfferProductEntity?.icon,
            banner = hubOfferProductEntity?.banner.orEmpty(),
            sort = hubOfferProductEntity?.sort,
            partner = HubPartner(
                id = hubOfferProductEntity?.partner?.id,
                name = hubOfferProductEntity?.partner?.name,
                externallyHire = hubOfferProductEntity?.partner?.externallyHire ?: false,
                url = hubOfferProductEntity?.partner?.url,
                urlGooglePlay = hubOfferProductEntity?.partner?.urlGooglePlay,
                retentionMessage = hubOfferProductEntity?.partner?.retentionMessage
            ),
            urlBonus = hubOfferProductEntity?.urlBonus.orEmpty(),
            paymentsMethods = hubOfferProductEntity?.paymentsMethods.toPaymentMethods(),
            url = hubOfferProductEntity?.url.toUrls()
        )
    }

    private val mutableNetflixSubscription = MutableLiveData<Resource2<HubNetflixSubscriptionResponse>>()
    val netflixSubscription: LiveData<Resource2<HubNetflixSubscriptionResponse>> =
        mutableNetflixSubscription

    /**
     * Both getOfferDetail and getOfferDetailVAS publish here, so if both run at once, whichever
     * coroutine finishes last decides the value observers see.
     */
    private val mutableOfferProduct = MutableLiveData<Resource2<HubOfferProduct>>()
    val offerProduct: LiveData<Resource2<HubOfferProduct>> = mutableOfferProduct

    /**
     * The cache key is only productId, so vasType reaches the repository only on a cache miss. A
     * cached entry is returned whatever vasType is passed.
     */
    fun getOfferDetail(productId: String, vasType: String = "") {
        viewModelScope.launch {
            // Signals loading before either the cache or the network is consulted.
            mutableOfferProduct.setLoadingState(true)
            try {
                val offerDetail: HubOfferProduct
                // On a hit the product is rebuilt from the "OffersProduct" list. On a miss it is
                // fetched and written through, so the next call with the same productId is served
                // from the cache.
                if (repositoryOfferCache.isValueExistOrNotNull("OffersProduct", productId)) {
                    offerDetail = toOfferProduct("OffersProduct", productId)
                } else {
                    offerDetail = repository.getOffersDetail(productId, vasType)
                    // The save runs before the value is posted. If saving throws, the fetched
                    // detail is not published and the catch reports an error instead.
                    saveProductToCache("OffersProduct", productId, offerDetail)
                }
                mutableOfferProduct.postSuccessValue(offerDetail)
            } catch (exception: Exception) {
                mutableOfferProduct.setErrorState(exception)
            }
        }
    }

    /**
     * Follows the same cache-then-network flow as getOfferDetail but uses the separate
     * "OffersProductDetail" list and the VAS repository call. Entries from the two lists never
     * mix, yet both paths publish to the same offerProduct LiveData.
     */
    fun getOfferDetailVAS(productId: String) {
        viewModelScope.launch {
            mutableOfferProduct.setLoadingState(true)
            try {
                val offerDetail: HubOfferProduct
                // The check uses productId alone, so any earlier VAS fetch of this product is
                // reused without a network call.
                if (repositoryOfferCache.isValueExistOrNotNull(
                        "OffersProductDetail",
                        productId
                    )
                ) {
                    offerDetail = toOfferProduct("OffersProductDetail", productId)
                } else {
                    offerDetail = repository.getOfferDetailVAS(productId)
                    // Writes through to the VAS-specific list. It runs before posting, so a
                    // failure here surfaces as an error rather than as the fetched detail.
                    saveProductToCache("OffersProductDetail", productId, offerDetail)
                }
                // Reached only after the cache read, or the fetch and save, completed without
                // throwing.
                mutableOfferProduct.postSuccessValue(offerDetail)
            } catch (exception: Exception) {
                mutableOfferProduct.setErrorState(exception)
            }
        }
    }
}
