/*
 * Turns DocumentRepository's raw responses into domain objects and passes downloads through
 * unchanged. Product lists come from a hub request keyed by msisdn or from a VAS-filtered request,
 * and both are converted the same way and unwrapped to their product list. The helpers at the end
 * turn a product list into a "+"-joined id string headed by the profile's plan id.
 */
package app.documents.domain

import android.content.Context
import app.documents.data.DocumentRepository
import com.valrobex.network.feature.documents.model.domain.DocumentDomain
import com.valrobex.network.feature.documents.model.domain.HubSubscribedProductsDocumentsDomain
import com.valrobex.network.feature.documents.model.domain.SubscribedProductToDocumentsDomain
import com.valrobex.network.feature.documents.model.mapper.DocumentMapper
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.Maybe
import io.reactivex.Observable
import okhttp3.ResponseBody

class DocumentService(val repository: DocumentRepository) {
    /**
     * Each emitted entity response is converted by DocumentMapper into a DocumentDomain.
     */
    fun getDocuments(planIds: String): Observable<DocumentDomain?> = repository.getDocuments(planIds)
        .map {
            it?.let { documentsEntityResponse ->
                DocumentMapper.convertDocumentsEntityToDomain(documentsEntityResponse)
            }
        }

    /**
     * Same conversion as getHubSubscribedProducts, but the request is narrowed by the VAS category
     * and type ids.
     */
    fun getSubscribedProducts(context: Context): Observable<List<SubscribedProductToDocumentsDomain>> =
        repository.getSubscribedProductsForVas(context)
            .map { subscribedProductsEntityResponse ->
                HubSubscribedProductsDocumentsDomain
                    .convertToDomain(subscribedProductsEntityResponse)
                    .products
            }

    fun getHubSubscribedProducts(): Observable<List<SubscribedProductToDocumentsDomain>> = repository.getHubSubscribedProducts()
        .map { subscribedProductsEntityResponse ->
            HubSubscribedProductsDocumentsDomain
                .convertToDomain(subscribedProductsEntityResponse)
                .products
        }

    fun downloadFromUrl(url: String): Maybe<ResponseBody> = repository.downloadFromUrl(url)

    fun downloadLoyaltyContract(href: String, msisdn: String): Maybe<ResponseBody> = repository.downloadLoyaltyContract(href, msisdn)

    /**
     * Keeps each product's assetId in list order and skips products whose assetId is null, so an
     * empty input gives an empty list.
     */
    fun extractAssetIds(products: List<SubscribedProductToDocumentsDomain>): List<String> =
        mutableListOf<String>().apply {
            products.forEach { it.assetId?.let(::add) }
        }

    /**
     * The plan id always comes first, followed by the asset ids. For example, plan "P1" with
     * assets "A" and "B" gives "P1+A+B", and an empty product list gives just "P1".
     */
    fun joinAssetIds(productsDomain: List<SubscribedProductToDocumentsDomain>): String =
        mutableListOf<String>().apply {
            add(ProfileManagerFamily.getPlanIdOrZero())
            addAll(extractAssetIds(productsDomain))
        }.joinToString(separator = "+")
}
