/*
 * Backs the profile screen with two jobs: loading an access token and reporting which profile tab
 * was picked. loadToken fetches a response off the main thread and sends the "Authorization-Token"
 * header, or an error, to the attached FlutterRouteView. trackTabSelected asks ProfileTabsAdapter
 * where its plan and company tabs sit, turns the selected position into a label for the current
 * profile kind, and sends it through AnalyticsManager. attachView must run first, because both
 * paths use the lateinit view or context.
 */
package app.profile

import android.content.Context
import app.analytics.ga.AnalyticsManager
import app.injection.BasePresenter
import app.injection.Presenter
import app.renlatra.RenlaTraProvider
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfilePresenter(
    private val tokenService: RenlaTraProvider
) : BasePresenter(), Presenter {

    /**
     * Both fields are lateinit. Calling loadToken or trackTabSelected before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: FlutterRouteView
    private lateinit var context: Context

    fun attachView(view: FlutterRouteView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * The fetch runs on the io scheduler and its results arrive on the main thread, so the view
     * callbacks touch UI on the correct thread. A success whose header is missing is turned into a
     * Throwable, so the view sees it as an error just like a failed request.
     */
    fun loadToken() {
        val subscription = tokenService.fetchRenlaTra()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // headers().get returns null when the response has no such header, which
                    // selects the else branch below.
                    val token = it.headers().get("Authorization-Token")

                    if (token != null) {
                        view.showMessage(token)
                    } else {
                        view.showError(
                            Throwable("M4U TOKEN NÃO EXISTE/NÃO VEIO (MyProfilePresenter.kt:30)")
                        )
                    }
                },
                {
                    view.showError(
                        Throwable(
                            "(MyProfilePresenter.kt:32) \n" +
                                    it.localizedMessage
                        )
                    )
                }
            )

        // The subscription is registered with the inherited delegate when there is one. If
        // delegate is null, nothing here keeps hold of it.
        delegate?.add(subscription)
    }

    /**
     * Only SMB profiles and Family master profiles send an event. Any other profile returns
     * without tracking anything. If adapter is null, both indices are null, no position can equal
     * them, and the fallback label is used.
     */
    fun trackTabSelected(position: Int, adapter: ProfileTabsAdapter?) {
        if (ProfileManagerFamily.isSMB()) {

            val planIndex = adapter?.findPlanIndex()
            val companyIndex = adapter?.findCompanyIndex()

            // For example, with tabs [wallet, plan, dependents], position 1 matches planIndex 1
            // and yields "Plano". Position 0 matches neither index and falls through to
            // "Pagamento".
            val pathName = when {
                planIndex == position -> "Plano"
                companyIndex == position -> "Empresa"
                else -> "Pagamento"
            }

            AnalyticsManager.init(context).sendLabeledEvent(
                "AppMinhaLinha-{SEGMENT}-Gerenciar-Usuarios",
                "MenuSuperior",
                pathName
            )

        } else {

            // casos Família
            if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()) {

                // The invoice and non-invoice branches differ only in the fallback label: "dados"
                // versus "Pagamento".
                if (ProfileManagerFamily.isInvoice) {

                    val planIndex = adapter?.findPlanIndex()
                    val companyIndex = adapter?.findCompanyIndex()

                    val pathName = when {
                        planIndex == position -> "{SEGMENT}-plano"
                        companyIndex == position -> "{SEGMENT}-Família"
                        else -> "{SEGMENT}-dados"
                    }

                    AnalyticsManager.init(context).sendLabeledEvent(
                        "AppMinhaLinha-{SEGMENT}-Meu-Perfil",
                        "{SEGMENT}-Meu-Perfil",
                        pathName
                    )

                } else {

                    val planIndex = adapter?.findPlanIndex()
                    val companyIndex = adapter?.findCompanyIndex()

                    val pathName = when {
                        planIndex == position -> "{SEGMENT}-plano"
                        companyIndex == position -> "{SEGMENT}-Família"
                        else -> "{SEGMENT}-Pagamento"
                    }

                    AnalyticsManager.init(context).sendLabeledEvent(
                        "AppMinhaLinha-{SEGMENT}-Meu-Perfil",
                        "{SEGMENT}-Meu-Perfil",
                        pathName
                    )
                }
            }
        }
    }
}
