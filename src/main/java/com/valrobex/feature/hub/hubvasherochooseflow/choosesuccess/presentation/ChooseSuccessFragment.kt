/*
 * Shows the result screen after an offer is chosen, filling its views from a HubOfferProduct
 * passed in the fragment arguments. Setup happens in onStart: subscription modules load, the
 * config parameter is read from the navigation graph, the redirect URL observer and back handler
 * are registered, then the views are bound and a screen view is tracked. The download button
 * either asks OfferSuccessViewModel for a redirect URL, which returns through redirectUrl and
 * opens in a browser, or opens the product's store link directly. Close and back both finish the
 * host activity.
 */
package com.valrobex.feature.hub.hubvasherochooseflow.choosesuccess.presentation

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.soltefen.mobile.GlassboxDisplayable
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.analytics.premium.PremiumBenefitTracker
import app.analytics.premium.SegmentBenefitTracker
import app.offer.subscription.modules.SubscriptionModuleLoader
import app.offer.subscription.viewmodel.OfferSuccessViewModel
import hub.binding.OfferSuccessPurchaseBinding
import app.feedback.BindingFragment
import app.session.CustomerSession
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChooseSuccessFragment : BindingFragment<OfferSuccessPurchaseBinding>(), GlassboxDisplayable {

    private val viewModel by viewModel<OfferSuccessViewModel>()
    /**
     * Set only by loadConfigParameter. It stays null when the graph has no such default, and then
     * hasMatchingOption returns false, so the store link is opened.
     */
    private var configParameter: ConfigParameter? = null
    /**
     * Read from the arguments in onStart and sent with the sign-up success event. It is null when
     * the argument is absent.
     */
    private var paymentType: String? = null

    /**
     * Built on first access from the fragment's context. If that first access happens while the
     * fragment is detached, lazy caches the null and no tracking happens later.
     */
    private val tracker: PremiumBenefitTracker? by lazy {
        val appCompatActivity = context
        if (appCompatActivity != null) {
            PremiumBenefitTracker(appCompatActivity)
        } else null
    }

    private val eventTracker: SegmentBenefitTracker? by lazy {
        val appCompatActivity = context
        if (appCompatActivity != null) {
            SegmentBenefitTracker(appCompatActivity)
        } else null
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_choose_success

    override fun onStart() {
        super.onStart()
        SubscriptionModuleLoader.loadModules()
        // Must run before the download button can be clicked, because the click chooses between
        // purchase and store link from configParameter.
        loadConfigParameter()
        observeUrl()
        registerBackHandler()

        // With no arguments no view is filled, and the download button keeps its layout
        // visibility.
        arguments?.let { bundle ->
            val offerProduct = bundle.getParcelable<HubOfferProduct>("HUB_OFFER_ARG")
            paymentType = bundle.getString("paymentType")

            binding.offerProduct = offerProduct

            // Each text is the name of the first url entry whose type matches the key. A null list
            // or missing entry yields null, which leaves the view empty.
            val confirmation =
                offerProduct?.url?.find { it.type == "confirmation-message" }?.name
            val cost =
                offerProduct?.url?.find { it.type == "label-cost" }?.name
            val hire =
                offerProduct?.url?.find { it.type == "confirmation-message-hire" }?.name
            val confirmationHire =
                offerProduct?.url?.find { it.type == "confirmation-hire" }?.name
            val purchaseStatus =
                offerProduct?.url?.find { it.type == "confirmation-type" }?.name
            val googlePlay =
                offerProduct?.url?.find { it.type == "google-play" }

            val renderPurchase = binding

            renderPurchase.offerPurchaseMsgSuccessTextView.text = confirmation
            renderPurchase.offerPurchaseMsgSuccessTextView.text = hire
            renderPurchase.offerSuccessPurchaseDescriptionOfferTextView.text = confirmationHire
            renderPurchase.offerSuccessPurchaseProtocolTextView.text = cost
            // A confirmation-type of "2" gives the warning icon. Any other value, including null,
            // gives the success icon.
            renderPurchase.offerPurchaseIconSuccessImageView.setImageDrawable(
                getStatusIcon(purchaseStatus)
            )

            val googlePlayURL = googlePlay?.url
            // The button shows only when the store entry has a non-empty url. Its label falls back
            // to the sign-up string when the entry has no name.
            if (!googlePlayURL.isNullOrEmpty()) {
                renderPurchase.offerSuccessPurchaseDownloadButton.visibility = View.VISIBLE
                renderPurchase.offerSuccessPurchaseDownloadButton.text = googlePlay?.name
                    ?: getString(StringResources.sign_up_now)
                renderPurchase.offerSuccessPurchaseDownloadButton.setOnClickListener {
                    trackSignUp()

                    binding.offerProduct?.name?.let {
                        trackPurchase(it)
                    }

                    // If configParameter holds an option keyed by the product id, that option's
                    // description goes to startPurchase and the URL comes back via observeUrl.
                    // Otherwise googlePlayURL opens directly.
                    if (hasMatchingOption()) {
                        startPurchase(getOptionDescription())
                    } else {
                        openUrl(googlePlayURL)
                    }
                }
            } else {
                renderPurchase.offerSuccessPurchaseDownloadButton.visibility = View.GONE
            }
        }

        // Runs after binding, so it uses the product set from the arguments. When there is no
        // product name, nothing is tracked.
        binding.offerProduct?.name?.let {
            trackView(it)
        }

        binding.offerPurchaseCloseImageView.setOnClickListener {
            // finish() does not destroy the activity at once, so the dismiss tracking below still
            // runs.
            activity?.finish()
            val productName = binding.offerProduct?.name
            if (productName != null) {
                trackDismiss(productName)
            }
        }
    }

    private fun loadConfigParameter() {
        // The graph argument's default must be a Bundle or the cast throws. The ConfigParameter is
        // read from that Bundle under the same key.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).graph.arguments["HUB_DISNEY_ARG"]?.defaultValue?.let { args ->
            (args as Bundle).getParcelable<ConfigParameter>("HUB_DISNEY_ARG")?.let {
                configParameter = it
            }
        }
    }

    private fun hasMatchingOption(): Boolean {
        val options = configParameter?.options
        if (!options.isNullOrEmpty()) {
            // Uses ==, so a null product id matches only options whose key is null.
            return options.any { it.key == binding.offerProduct?.id }
        }
        return false
    }

    private fun getOptionDescription(): String {
        val options = configParameter?.options
        return if (options != null) {
            // Returns an empty string when no option matches or the match has no description.
            // startPurchase still forwards that empty string.
            val optionsDescription = options.find { it?.key == binding.offerProduct?.id }
            optionsDescription?.description ?: ""
        } else ""
    }

    private fun observeUrl() {
        viewModel.redirectUrl.observe(
            viewLifecycleOwner,
            Observer { redirectUrl ->
                redirectUrl?.let { openUrl(it) }
            }
        )
    }

    private fun openUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.startActivity(browserIntent)
    }

    private fun getStatusIcon(status: String?): Drawable? {

        return if (status == "2") {
            ContextCompat.getDrawable(requireContext(), DrawableIds.ic_purchase_warning)
        } else {
            ContextCompat.getDrawable(requireContext(), DrawableIds.ic_purchase_success)
        }
    }

    private fun trackSignUp() {
        if (eventTracker != null) {
            eventTracker?.trackSuccess(
                binding.offerProduct?.name,
                paymentType,
                binding.offerProduct?.price?.value.toString(),
                context?.getString(StringResources.sign_up)
            )
        }
        if (tracker != null) {
            tracker?.trackContractBenefit(binding.offerProduct?.name, context?.getString(StringResources.sign_up))
        }
    }

    private fun trackDismiss(offerName: String) {
        eventTracker?.trackStoreClose(
            offerName
        )
        tracker?.trackSuccessClose(offerName)
    }

    private fun trackPurchase(offerName: String) {
        eventTracker?.trackSignUpStart(
            offerName
        )
        tracker?.trackSignUp(offerName)
    }

    private fun startPurchase(url: String?) {
        url?.let {
            // Sends the session phone together with the option description. The result arrives
            // later through redirectUrl.
            viewModel.fetchRedirectUrl(CustomerSession.instance.phone, it)
        }
    }

    private fun trackView(offerName: String) {
        tracker?.trackScreenView(offerName)
    }

    private fun registerBackHandler() {
        (activity as ComponentActivity?)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )
    }

    override fun displayName(): String = "ChooseSuccessFragment"

    companion object
}
