/*
 * Forwards billing-profile migration tracking to BillingProfileTracker. Each track method passes
 * its profile and its optional validation status straight to the matching tracker call, and
 * nothing is returned or shown. attachView only stores the view.
 */
package jallerio.presenter

import android.content.Context
import app.billing.view.BillingBaseView
import app.debit.profile.BillingProfileTracker
import app.injection.BasePresenter
import app.injection.Presenter
import com.lanlevio.module.data.model.billingprofile.BillingProfile

class BillingProfilePresenter(
    private val context: Context?,
    private val useCase: BillingProfileTracker
) : BasePresenter(), Presenter {
    private var view: BillingBaseView? = null

    fun attachView(view: BillingBaseView) {
        this.view = view
    }

    fun trackOnlineAccountMigration() {
        useCase.trackOnlineAccountMigration()
    }

    fun trackMigrationFailure(billingProfile: BillingProfile, validationStatus: String?) {
        useCase.trackMigrationFailureEvent(billingProfile, validationStatus)
    }

    fun trackMigrationSuccess(billingProfile: BillingProfile, validationStatus: String?) {
        useCase.trackMigrationSuccessEvent(billingProfile, validationStatus)
    }

    /**
     * A successful retry is reported through its own tracker call, separate from
     * trackMigrationSuccessEvent.
     */
    fun trackMigrationSuccessRetry(billingProfile: BillingProfile, validationStatus: String?) {
        useCase.trackMigrationSuccessRetry(billingProfile, validationStatus)
    }
}
