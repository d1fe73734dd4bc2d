/*
 * Shows the detail screen of one subscribed service: it reads the service from a navigation graph
 * argument, lists replacement offers from the view model in a divided list and handles the sign-up
 * button. The root view is inflated once and reused, so argument loading, view setup and view
 * model observation run only on the first onStart after inflation. Tapping an offer navigates to
 * the offer detail with both the offer and the current service. The sign-up button picks one of
 * three routes: a token-based subscription load, a subscribe call chosen from config parameters,
 * or the partner URL. Each route ends in opening a network URL or an error dialog, and two
 * context-built helpers record screen, sign-up, retry and switch events.
 */
package com.valrobex.feature.hub.hubvasheroexchangeflow.servicevasherodetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigProductTokenRepository
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.exception.Error550Exception
import app.text.openLink
import app.core.util.observeAll
import app.core.util.observeResult
import app.session.CustomerSession
import app.feedback.setVisibleOrGone
import app.main.feature.hub.R
import hub.binding.HubFiredServiceBinding
import app.analytics.store.StoreSegmentTracker
import app.analytics.store.StoreTracker
import feature.hub.vas.presentation.ServiceVasHeroViewModel
import app.hub.vas.offer.HeroOfferAdapterDelegate
import feature.hub.vas.di.VasModules
import hub.dialog.DialogType
import hub.dialog.HubDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HubServiceVasHeroDetailFragment : Fragment() {

    /**
     * Both helpers are null if the fragment has no context at first access, so every tracking call
     * below uses a safe call and is skipped in that case.
     */
    private val analyticsHelper by lazy {
        context?.let { StoreSegmentTracker(it) }
    }
    private val partnerCacheHelper by lazy {
        context?.let { StoreTracker(it) }
    }
    private val dialogHelper by lazy { HubDialog(context) }

    private lateinit var binding: HubFiredServiceBinding;
    private var rootView: View? = null;
    /**
     * True only right after a fresh inflate in onCreateView, which lets onStart run the one-time
     * setup in loadArguments.
     */
    private var isFirstCreate = false
    private val viewModel: ServiceVasHeroViewModel by viewModel()
    /**
     * Filled by the configParameters observer and null until that result arrives, so a sign-up tap
     * made earlier skips the config option route.
     */
    private var productParameters: List<ConfigParameter>? = null
    /**
     * Written as a side effect of the option check when a matching option is found; passed to the
     * subscribe call, with an empty string if still null.
     */
    private var productDescription: String? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Each offer row click passes the tapped offer and the current service (binding.item, cast to
     * SubscribedProductDomain) to the offer detail destination, then records the switch in both
     * trackers.
     */
    private val adapter = HeroOfferAdapterDelegate { item, view ->
        val args = Bundle()
        args.putParcelable("HUB_OFFER_ARG", item)
        args.putParcelable("CURRENT_SERVICE", binding.item as SubscribedProductDomain)
        view.findNavController().navigate(R.id.to_offerVasHeroDetailFragment, args)
        trackOfferSelected(item)
        updateCacheProduct(item)
    }

    companion object {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The first call inflates and keeps the root view; later calls, such as after coming back
        // from the offer detail, return the same view so its adapter, listeners and bindings stay
        // in place.
        if (rootView == null) {
            isFirstCreate = true
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_service_vas_hero_detail, container, false)
            rootView = binding.root
        } else {
            isFirstCreate = false
        }

        return rootView
    }

    override fun onDestroyView() {
        (rootView?.parent as ViewGroup?)?.removeView(rootView)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Skipped for a reused view, whose observers and listeners from the first run are still
        // registered and would otherwise be added twice.
        if (isFirstCreate) {
            loadArguments()
        }
    }

    private fun loadArguments() {
        // The selected service is handed over as the default value of a navigation graph argument
        val argument = NavHostFragment.findNavController(this).graph.arguments["SERVICE_SIGNED_ARG"]
        // Requires the default value to be a Bundle that holds the service under the same key.
        binding.item = (argument?.defaultValue as Bundle).getParcelable("SERVICE_SIGNED_ARG")
        // Loaded before the first use of viewModel below, since the delegate resolves the view
        // model lazily on that first access.
        VasModules.loadModules()
        setupToolbar()
        setupRecyclerView()
        viewModel.loadOffers()
        viewModel.loadHomeConfig()
        observeViewModel()
        // Retry reloads only the offers, not the home config, hides the error view and records the
        // retry in both trackers.
        binding.errorComponent.reloadClicked = {
            viewModel.loadOffers()
            binding.errorComponent.visibility = View.GONE
            updateCacheName()
            updateAnalyticsName()
        }
        trackScreenView()
        setupButtons()
    }

    private fun observeViewModel() {
        viewModel.offers.observeAll(this,
                onSuccess = {
                    if (it.isNotEmpty()) {
                        binding.errorComponent.visibility = View.GONE
                        adapter.submitList(it)
                    }
                },
                onError = {
                    if (it is Error550Exception) {
                        showAlert(it.message ?: getString(R.string.exchange_alert_default_msg))
                    } else {
                        binding.errorComponent.visibility = View.VISIBLE
                        binding.errorComponent.showError(it)
                    }
                }, loading = {
            binding.vasHeroSkeletonLayout.setVisibleOrGone(it)
        })

        viewModel.netflixSubscription.observeResult(this, onSuccess = {
            openUrl(it.token)
        }, onError = {
            Timber.d(it)
            showErrorDialog()
        })

        // Errors are only logged, leaving productParameters null so the config option route is
        // never taken.
        viewModel.configParameters.observeResult(this, onSuccess = {
            productParameters = it
        }, onError = {
            Timber.d(it)
        })

        viewModel.disneySubscription.observeResult(this, onSuccess = {
            openUrl(it)
        }, onError = {
            Timber.d(it)
            showErrorDialog()
        })
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)

        val dividerItemDecoration = layoutManager?.let {
            DividerItemDecoration(context, it.orientation)
        }

        // The divider keeps the default drawable unless this resource resolves.
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        dividerDrawable?.let {
            dividerItemDecoration?.setDrawable(it)
        }

        binding.vasHeroRecyclerView.layoutManager = layoutManager
        binding.vasHeroRecyclerView.adapter = adapter
        dividerItemDecoration?.let {
            binding.vasHeroRecyclerView.addItemDecoration(it)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            titleText.text = getString(R.string.service_detail)
            backButtonLayout.setOnClickListener(::onBackClick)
        }
    }

    private fun onBackClick(view: View) {
        // Back closes the whole activity rather than popping the navigation stack.
        activity?.finish()
    }

    private fun setupButtons() {
        binding.signUpTextView.setOnClickListener(::onSignClick)
    }

    private fun hasConfiguredTokens(): Boolean {
        return getConfiguredTokenIds().isNullOrEmpty().not()
    }

    /**
     * Reads the stored entity on every call, so a sign-up tap reads it twice.
     */
    private fun getConfiguredTokenIds() = ConfigProductTokenRepository().get("configproducttokenentity").ids

    private fun onSignClick(view: View) {
        binding.item?.let { domain ->
            when {
                // Order matters: a configured token id equal to the service's assetId wins over a
                // config option, and the partner URL is the fallback. With ids [7] and assetId 7,
                // the token subscription loads even if a config option also matches.
                hasConfiguredTokens() && getConfiguredTokenIds().contains(domain.assetId) -> viewModel.loadNetflixSubscription()
                hasDisneyOption(productParameters) -> viewModel.subscribeDisney(CustomerSession.phone, productDescription
                        ?: "")
                else -> openPartnerUrl(domain)
            }
        }
    }

    private fun openPartnerUrl(domain: SubscribedProductDomain) {
        // A missing partner or URL shows the error dialog instead.
        domain.partner?.url?.let {
            openUrl(it)
        } ?: run {
            showErrorDialog()
        }
    }

    private fun hasDisneyOption(parameters: List<ConfigParameter>?): Boolean {
        // Finds the parameter with the key in the code and checks whether any option key equals
        // the service's assetId; any stops at the first match, so productDescription takes that
        // option's description. Missing parameters, group or options give false.
        return parameters?.find { it.key == "disney" }?.options?.any { option ->
            (option.key == binding.item?.assetId).also { isMatch ->
                if (isMatch) {
                    productDescription = option.description
                }
            }
        } ?: false
    }

    private fun openUrl(url: String?) {
        // isNetworkUrl is false for null and for anything but http or https URLs, which makes the
        // non-null assertion below hold; sign-up is tracked only once a link is opened.
        if (URLUtil.isNetworkUrl(url)) {
            openLink(requireContext(), url!!)
            trackPageView()
        } else
            showErrorDialog()
    }

    private fun showErrorDialog() {
        // The close callback dismisses the same lazily created dialog helper.
        dialogHelper.show(
                type = DialogType.ERROR,
                titleText = getString(R.string.alert_error_dialog),
                msgText = getString(R.string.error_message_api),
                onClose = { dialogHelper.dismiss() })
    }

    private fun showAlert(message: String) {
        binding.alertComponent.apply {
            visibility = View.VISIBLE
            setTitle(getString(R.string.alert_screen_title))
            setIcon(R.drawable.ic_exclamation_mark)
            setColorDescription(R.color.white)
            setBackground(R.color.darkNavyBlue)
            setDescription(message)
        }
    }

    private fun trackPageView() {
        // Both trackers record the sign-up under the current service name, which may be null.
        partnerCacheHelper?.trackSignUp(binding.item?.name)
        analyticsHelper?.trackSignUp(binding.item?.name)
    }

    private fun updateCacheProduct(item: HubOfferProduct) {
        partnerCacheHelper?.trackSwitchBenefit(item.name, binding.item?.name)
    }

    private fun trackScreenView() {
        partnerCacheHelper?.trackScreenView()
    }

    private fun updateCacheName() {
        partnerCacheHelper?.trackRetryFailure(binding.item?.name)
    }

    private fun updateAnalyticsName() {
        analyticsHelper?.trackFailure(binding.item?.name)
    }

    private fun trackOfferSelected(item: HubOfferProduct) {
        analyticsHelper?.trackSwitchBenefit(item.name, binding.item?.name)
    }

}
