package app.reactivation.contract

import android.content.Context
import app.reactivation.view.ReactivationView

/**
 * What the reactivation screen asks of its presenter.
 */
interface Presenter {
    fun attachView(view: ReactivationView)

    fun callReactivation()

    fun checkEligibility()

    fun trackRequestClosed(tag: String, context: Context)

    fun trackScreenView(context: Context)

    fun trackHomeButtonClick(context: Context)
}
