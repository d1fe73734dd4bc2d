/*
 * Exposes document lists, subscribed products and file downloads as raw RxJava streams, building a
 * fresh API client through timApiFactory on every call. Document and product requests go to the
 * PMIDServiceEndpoint base, while both downloads use LoyaltyContractApi against other base
 * endpoints. Values such as the authorization header, getCpfCnpjOrZero and the msisdn are read
 * from global holders at call time, not stored here.
 */
package app.documents.data

import android.content.Context
import app.auth.session.AccessControlHolder
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.valrobex.network.feature.documents.data.source.remote.api.DocumentApi
import com.valrobex.network.feature.documents.model.entity.DocumentEntityResponse
import com.valrobex.network.feature.hub.home.model.entity.HubSubscribedProductResponse
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.Maybe
import io.reactivex.Observable
import okhttp3.ResponseBody

class DocumentRepository(val timApiFactory: TimApiFactory) {

    /**
     * Refers to the ClassificationPreferences object itself, and only getSubscribedProductsForVas
     * uses it.
     */
    val classificationPreferences by lazy { ClassificationPreferences }

    fun getDocuments(planIds: String): Observable<DocumentEntityResponse> =
        timApiFactory.buildApi(URLs.PMIDServiceEndpoint, DocumentApi::class.java)
            .getDocumentResponse(AccessControlHolder.getAuthorizationHeader(), ProfileManagerFamily.getCpfCnpjOrZero(), planIds)

    fun downloadFromUrl(url: String): Maybe<ResponseBody> =
        timApiFactory.buildApi(URLs.getTimAcquiaServicesEndpoint(), LoyaltyContractApi::class.java)
            .downloadFromUrl(url)

    /**
     * The interface's default arguments supply cpfCnpj and the Authorization header.
     */
    fun downloadLoyaltyContract(href: String, msisdn: String): Maybe<ResponseBody> =
        timApiFactory.buildApi(URLs.getMockWSO2ServicesEndpoint(), LoyaltyContractApi::class.java)
            .downloadLoyaltyContract(href, msisdn)

    fun getHubSubscribedProducts(): Observable<HubSubscribedProductResponse> {
        val documentApi = timApiFactory.buildApi(URLs.PMIDServiceEndpoint, DocumentApi::class.java)
        return documentApi.getProductsToDocuments(msisdn = ProfileManagerFamily.getMsisdnString())
    }

    /**
     * The category and type ids are looked up by the names "VAS" and "Avulso" through the given
     * context.
     */
    fun getSubscribedProductsForVas(context: Context): Observable<HubSubscribedProductResponse> {
        val documentApi = timApiFactory.buildApi(URLs.PMIDServiceEndpoint, DocumentApi::class.java)
        return documentApi.getSubscribedProductsToDocuments(
            msisdn = ProfileManagerFamily.getMsisdnString(),
            categoryId = classificationPreferences.getCategoryIdByName(context, "VAS"),
            vasType = classificationPreferences.getVasTypeIdByName(context, "Avulso")
        )
    }
}
