/*
 * Places a package order for a PurchaseView and records outcome analytics. purchase runs the
 * repository order on io and shows the result on the main thread. It keeps the subscription in the
 * base presenter's disposables. The tracking methods are separate public calls: success and
 * failure details go to the AnalyticsTracker singleton, and plain events go to the Google
 * Analytics tracker.
 */
package app.ixrevex.presenter

import android.content.Context
import app.ixrevex.purchase.PackageOrderRepository
import app.ixrevex.view.PurchaseView
import app.balancehistory.AnalyticsTracker
import app.ui.base3.BasePresenter
import app.ui.base3.Presenter
import app.util.AppUtils2 as AppUtils
import analytics.tracking.GoogleAnalyticsTracker
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PurchasePresenter(private var mContext: Context, private val mView: PurchaseView) : BasePresenter(), Presenter {

    private val mService: PackageOrderRepository by lazy {
        PackageOrderRepository(mContext)
    }

    fun trackSuccess(protocol: String, nameItem: String, isPackage: Boolean) {
        // The item type code depends only on isPackage, and both tracking methods choose it the
        // same way.
        val dependent_type = if (isPackage) "2" else "13"

        // The payment form tag is fixed to credit card, and device info is attached to the event.
        AnalyticsTracker.getInstance(mContext).trackDependentEvent(
            dependent_type,
            "2",
            nameItem,
            "Sucesso",
            protocol,
            null,
            PaymentFormEnum.getDescriptionForTagPayment(PaymentFormEnum.CREDIT_CARD),
            AppUtils.getDeviceInfo(),
            null
        )
    }

    fun trackFailure(errorCode: String?, errorMessage: String?, nameItem: String, isPackage: Boolean) {
        val dependent_type = if (isPackage) "2" else "13"

        // Unlike success tracking, the protocol slot is left empty and the error code and message
        // are passed; either may be null.
        AnalyticsTracker.getInstance(mContext).trackDetailedEvent(
            dependent_type,
            "2",
            nameItem,
            "Falha",
            "",
            errorCode,
            errorMessage,
            PaymentFormEnum.getDescriptionForTagPayment(PaymentFormEnum.CREDIT_CARD),
            AppUtils.getDeviceInfo(),
            null
        )
    }

    /**
     * Sends a plain category, action and label event with no purchase details attached.
     */
    fun trackEvent(category: String, action: String, label: String) {
        GoogleAnalyticsTracker.getInstance(mContext)
            .trackEventWithLabel(category, action, label)
    }

    fun purchase(selectedPackage: PackageDomain, currentId: String, customerId: String?) {
        mView.showLoading()

        // customerId may be null and is handed to the repository unchanged.
        val input = mService.placeOrder(selectedPackage, currentId, customerId)
        val raw = input.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val observable = raw.subscribe({

            mView.hideLoading()
            // A missing interaction protocol becomes an empty string before it reaches
            // showSuccess.
            mView.showSuccess(it.interactionProtocol ?: "")

        }, {
            // Every failure is logged with Timber and reported through the single showError
            // callback, whatever its cause.
            Timber.e(it)
            mView.hideLoading()
            mView.showError()
        })

        if (disposables != null) {
            disposables.add(observable)
        }
    }

}
