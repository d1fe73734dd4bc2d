/*
 * Requests offer qualification for the logged-in line and reports the outcome to an attached view.
 * attach must run first, because view and context are lateinit and both requestEligibility and
 * msisdn read them.
 */
package app.offers.eligibility.presenter

import android.content.Context

import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService
import com.lanlevio.module.shared.profile.ProfileManagerFamily

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.injection.BasePresenter
import app.injection.Presenter
import app.offers.eligibility.OfferQualificationView

class OfferQualificationPresenter(private val productOfferingService: ProductOfferingService) :
    BasePresenter(), Presenter {
    lateinit var view: OfferQualificationView
    lateinit var context: Context

    fun attach(view: OfferQualificationView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread. On success it
     * hides loading, then shows the result; on error it only calls showError.
     * ProfileManagerFamily.customerSegmentId must be non-null.
     */
    fun requestEligibility(context: Context) {
        view.showLoading()

        val requestDisposable = productOfferingService.requestOffers(
            "APPDIGFS",
            msisdn,
            "Plugin",
            "10",
            ProfileManagerFamily.customerSegmentId!!,
            ProfileManagerFamily.planSubType2
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { offerQualification ->
                    view.hideLoading()
                    view.showQualification(offerQualification)
                },
                { view.showError() }
            )
        // The disposable is kept only when the base class's delegate is non-null.
        delegate?.add(requestDisposable)
    }

    /**
     * The MSISDN is stored as a Long and returned as its decimal string, read again from
     * preferences on each access.
     */
    val msisdn: String
        get() = SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString()
}
