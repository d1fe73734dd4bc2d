package app.billingprofile

import android.content.Context
import app.valrobex.network.ApiClient
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.valrobex.model.profile.domain.CustomerProductsDomain
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Sends billing-profile changes through the app's ApiClient: the logged line's own profile, or,
 * for a document-based customer, the profile of the given account with its product's access.
 */
class BillingProfileRepository(private val context: Context?) {

    private val apiClient by lazy { ApiClient(context) }

    fun updateBillingProfile(billingProfilePut: BillingProfilePut): Flowable<ResponseBillingProfilePut> =
        apiClient.putBillingProfile(billingProfilePut).toFlowable(BackpressureStrategy.LATEST)

    fun updateBillingProfileWithContext(
        customerAccountId: String,
        customerProducts: CustomerProductsDomain,
        billingProfilePut: BillingProfilePut
    ): Flowable<ResponseBillingProfilePut> = Flowable.fromCallable {
        val response = apiClient.mainApi.updateBillingProfileWithContext(
            apiClient.serviceAccessToken3, customerAccountId,
            customerProducts.buildAccessToken(), billingProfilePut
        ).execute()
        response.body() ?: throw HttpException(response)
    }.subscribeOn(Schedulers.io())
}
