/*
 * Builds the negotiate screen content from the configuration held by ConfigManager and sends it to
 * the attached view; it also reports a success event to the analytics tracker. attachView has to
 * run before fetchNegotiateWithUs or buildNegotiateObservable, because the config lookup reads the
 * lateinit context. trackSuccessEvent needs the tracker set through the secondary constructor,
 * otherwise the lateinit field throws. Content flows from buildNegotiateObservable through the IO
 * and main-thread schedulers to showNegotiate or onNegotiateError.
 */
package app.negotiate.presenter

import android.content.Context
import app.analytics.AnalyticsTracker
import app.config.ConfigManager
import app.injection.BasePresenter
import app.injection.Presenter
import app.negotiate.view.NegotiateView
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.negotiatewithus.NegotiateWithUs
import com.lanlevio.module.shared.util.DateUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NegotiatePresenter() : BasePresenter(), Presenter {

    lateinit var dashboardManager: AnalyticsTracker
    lateinit var view: NegotiateView
    lateinit var context: Context

    constructor(dashboardManager: AnalyticsTracker) : this() {
        this.dashboardManager = dashboardManager
    }

    fun attachView(context: Context, view: NegotiateView) {
        this.context = context
        this.view = view
    }

    fun fetchNegotiateWithUs() {
        val subscribe = buildNegotiateObservable()
                .subscribeOn(Schedulers.io()) //computation() is recommended for cpu-intensive operations
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ negotiate ->
                    view.showNegotiate(negotiate)
                }) { throwable ->
                    view.onNegotiateError()
                    CrashReporter.recordException(throwable)
               }

        delegate?.add(subscribe)
    }

    /**
     * Wraps the module's five properties in a single-item Observable, using an empty string for
     * any absent or null value. A missing config, a missing module or an inactive module yields an
     * error Observable instead, which fetchNegotiateWithUs routes to onNegotiateError.
     */
    fun buildNegotiateObservable(): Observable<NegotiateWithUs> {
        val config = ConfigManager.getInstance(context).config
        val module = config?.getModuleByName("negotiate-with-us")

        if (module != null && module.isActive) {
            val negotiateWithUs = NegotiateWithUs(
                module.getPropertiesMap().get("title-screen") as String? ?: "",
                module.getPropertiesMap().get("title-text") as String? ?: "",
                module.getPropertiesMap().get("text") as String? ?: "",
                module.getPropertiesMap().get("button-text") as String? ?: "",
                module.getPropertiesMap().get("url") as String? ?: "")
            return Observable.just(negotiateWithUs)
        } else {
            return Observable.error(Throwable())
        }
    }

    /**
     * Action value passed to the tracker as its second argument.
     */
    private val actionSuccess = "2"

    fun trackSuccessEvent() {
        // the fifth parameter keeps its default value
        dashboardManager.trackLoginEvent("26",
            actionSuccess, "Religa em Confianca",
            "Sucesso", eventDate = DateUtil.getDateTimeWithSecond())
    }
}
