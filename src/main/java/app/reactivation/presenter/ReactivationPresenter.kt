/*
 * Runs the reactivation flow for the view. checkEligibility fetches eligibility on the io
 * scheduler and, on the main thread, either shows the ineligible state or calls callReactivation.
 * callReactivation posts the request and shows the protocol data or an error. Each subscription is
 * handed to delegate, so it can be disposed with the presenter. attachView must run before any
 * result arrives. The tracking methods send analytics events whose labels keep a literal
 * "{SEGMENT}" placeholder.
 */
package app.reactivation.presenter

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.analytics.ga.AnalyticsManager
import app.injection.BasePresenter
import app.reactivation.contract.Presenter
import app.reactivation.view.ReactivationView
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReactivationPresenter(private val reactivationService: ReactivationService) : BasePresenter(), Presenter {

    /**
     * If a callback arrives before attachView has been called, reading this property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ReactivationView

    override fun attachView(view: ReactivationView) {
        this.view = view
    }

    override fun callReactivation() {
        val disposable = reactivationService.postReactivationV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    view.showReactivation(res)
                }, { error ->
                    view.showError()
                    CrashReporter.recordException(error)
                })

        // When delegate is null the subscription is not stored, so nothing disposes it.
        delegate?.add(disposable)
    }

    override fun checkEligibility() {
        val disposable = reactivationService.getReactivationEligilityV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reactivationData ->
                    if (!reactivationData.isEligible()) {
                        // The error branch below also shows the ineligible state, so the view
                        // cannot tell a failed request from an ineligible account.
                        view.showIneligible()
                    }
                    else{
                        // Runs on the main thread and starts a second subscription, which is
                        // tracked separately.
                        callReactivation()
                    }
                }, { error ->
                    view.showIneligible()
                    CrashReporter.recordException(error)
                })
        delegate?.add(disposable)
    }

    override fun trackRequestClosed(tag: String, context: Context) {
        // An empty tag logs the unlock-request button event. Otherwise the tag is appended, so a
        // tag of "ok" gives "{SEGMENT}-fechar-ok".
        if (tag.isEmpty()) {
            AnalyticsManager.getInstance(context).logScreenEvent("AppValroBex-{SEGMENT}-Minha-Conta",
                    "{SEGMENT}-solicitar-desbloqueio",
                    "{SEGMENT}-botao")

        } else {
            AnalyticsManager.getInstance(context).logScreenEvent("AppValroBex-{SEGMENT}-Minhas-Contas",
                    "{SEGMENT}-sua-solicitacao-foi-concluida",
                    "{SEGMENT}-fechar" + "-" + tag)
        }

    }

    override fun trackScreenView(context: Context) {
        // Sends the label "Religa-Em-Confianca:Religar" together with the current customer segment
        // label from ProfileManagerFamily.
        FirebaseTracker(context).logPlanEvent("screen_view", "Disparos", "Religa-Em-Confianca"+":"+"Religar", "Religa-Em-Confianca", ProfileManagerFamily.customerSegmentLabel)
    }

    override fun trackHomeButtonClick(context: Context) {
        AnalyticsManager.getInstance(context).logScreenEvent("AppValroBex-{SEGMENT}-Home",
                "{SEGMENT}-Religa-em-Confianca",
                "{SEGMENT}-Religar")
    }

}
