/*
 * Binds the change-plan button of a profile list row and runs the upgrade flow behind it. A click,
 * or a pending change-plan flag on the adapter's fragment found at construction, logs two
 * analytics events and then asks GetNorteVikDomainUseCase for a domain with two callbacks. The
 * loading callback shows or hides one reused loading dialog. The result callback opens
 * NorteVikFragment with the domain URL, or shows one reused error sheet when that URL is blank.
 */
package app.plan.alter

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.account.adapter.BaseViewHolder
import app.nortevik.di2.NorteVikDiModule
import app.analytics.ga.AnalyticsManager
import app.dialog.NorteVikFragment2 as NorteVikFragment
import app.valrobex.ui.FragmentNavigator
import app.myplan.profile.ProfileAdapter
import app.session.CustomerSession
import app.text.isNotBlank
import app.ui.bottomsheet.InfoBottomSheetFragment
import app.util.AppUtils2

import analytics.tracking.GoogleAnalyticsTracker

import br.com.timbrasil.valrobex.R

import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.network.feature.nortevik.data.model.domain.UpgradePlanDomain
import com.valrobex.network.feature.nortevik.domain.usecase.GetNorteVikDomainUseCase

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

class NorteVikViewHolder(itemView: View, adapter: ProfileAdapter) : BaseViewHolder(itemView) {

    private var offerButton: Button? = null
    private var loadingDialog: CustomLoadingDialog? = null
    private var errorSheet: InfoBottomSheetFragment? = null

    /**
     * Resolved from Koin only on first access, which happens in fetchDomain, so the module loading
     * in init runs first.
     */
    private val useCase: GetNorteVikDomainUseCase by inject(GetNorteVikDomainUseCase::class.java)

    init {
        NorteVikDiModule.loadModules()
        bindButton()
        setListeners()
        // Runs last so the button and its listener are in place before a pending request starts
        // the flow.
        checkChangePlanPending(adapter)
    }

    fun onBindItem(position: Int) {
    }

    /**
     * Result callback of getDomain: a blank URL opens the error sheet instead of the change-plan
     * screen.
     */
    private fun callbackGetUrl(domain: UpgradePlanDomain) {
        if (domain.url.isNotBlank()) {
            showChangePlanFragment(domain)
        } else {
            showErrorSheet()
        }
    }

    private fun callbackLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    private fun buildErrorSheet(): InfoBottomSheetFragment {
        return InfoBottomSheetFragment(findFragmentManager())
            .setTitle(resolveString(R.string.error_title_default))
            .setDescription(resolveString(R.string.error_massage_default))
            .setIconResId(R.drawable.ic_warning_red_triangule)
            .setButtonText(resolveString(R.string.button_error_title_default))
            .setDowngrade(true)
            .setCancelableOption(true)
            .setOnButtonClick { errorSheet?.dismiss() }
    }

    /**
     * Returns null, after logging, when the row's context is not a FragmentActivity, so the error
     * sheet is built with a null manager instead of throwing here.
     */
    private fun findFragmentManager(): FragmentManager? = try {
        (itemView.context as FragmentActivity).supportFragmentManager
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    private fun resolveString(id: Int): String = itemView.context.getString(id)

    private fun bindButton() {
        offerButton = itemView.findViewById(R.id.btnNorteVikOffer)
    }

    private fun showChangePlanFragment(domain: UpgradePlanDomain) {
        val fragment = NorteVikFragment().apply {
            // NorteVikFragment receives the URL under the "url" key.
            arguments = Bundle().apply { putSerializable("url", domain.url) }
        }
        FragmentNavigator.addOrFindFragment(
            itemView.context as FragmentActivity,
            "ChangePlan",
            fragment,
            R.id.fragments
        )
    }

    private fun setListeners() {
        offerButton?.setOnClickListener { onChangePlanClicked() }
    }

    /**
     * Both events are logged before the request, so they are sent even when the fetch later ends
     * in the error sheet.
     */
    private fun onChangePlanClicked() {
        trackProfileClick()
        trackChangePlanClick()
        fetchDomain()
    }

    private fun trackProfileClick() {
        GoogleAnalyticsTracker.getInstance(itemView.context).trackEventWithLabel(
            "AppExemplo-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Meu-Plano",
            "{SEGMENT}-Quero-Mudar-Meu-Plano"
        )
    }

    private fun trackChangePlanClick() {
        AnalyticsManager.init(itemView.context).logFirebaseEvent(
            "Disparos",
            "Meu-Pefil:Quero-Mudar-Meu-Plano",
            "quero_mudar_meu_plano"
        )
    }

    private fun checkChangePlanPending(adapter: ProfileAdapter) {
        if (adapter.fragment.changePlan) {
            onChangePlanClicked()
            // Clearing the flags means a later holder built for the same fragment does not start
            // the flow again.
            adapter.fragment.changePlan = false
            AppUtils2.pushNotificationItem.isChangePlan = false
            AppUtils2.pushNotificationItem = null
        }
    }

    private fun fetchDomain() {
        useCase.getDomain(
            "ANDROID",
            CustomerSession.getProductType(),
            ::callbackGetUrl,
            ::callbackLoading
        )
    }

    private fun showErrorSheet() {
        // Built on the first error and kept, so later failures show the same sheet.
        if (errorSheet == null) {
            errorSheet = buildErrorSheet()
        }
        errorSheet?.showSheet()
    }

    private fun showLoading() {
        // One dialog per holder, created lazily and reused on every loading cycle.
        if (loadingDialog == null) {
            loadingDialog = CustomLoadingDialog(itemView.context)
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        // Does nothing if loading was never shown.
        loadingDialog?.dismiss()
    }
}
