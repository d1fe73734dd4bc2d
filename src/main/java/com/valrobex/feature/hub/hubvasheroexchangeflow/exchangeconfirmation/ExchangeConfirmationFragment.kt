/*
 * Shows a confirmation screen for exchanging the current service for an offer, and submits the
 * exchange through hireOffer on the payment view model. onViewCreated sets up the toolbar, and
 * bindData copies both products from the arguments into the binding, fills the terms and warning
 * texts and wires the confirm button. observeExchange handles each outcome. Success navigates to
 * the success screen with the offer. Errors show either an inline text or a dialog that ends the
 * activity. Loading toggles the button animation. Tapping the terms checkbox enables or dims the
 * confirm button.
 */
package com.valrobex.feature.hub.hubvasheroexchangeflow.exchangeconfirmation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import app.feedback.BindingFragment
import app.core.util.observeAll
import hub.dialog.DialogType
import hub.dialog.HubDialog
import app.offer.module.OfferModules
import hub.payment.viewmodel.HubPaymentViewModel
import app.mobile.hub.vas.R
import app.analytics.hero.HeroTracker
import app.analytics.hero.PremiumChangeTracker
import app.analytics.hero.PremiumSegmentTracker
import hub.binding.HubExchangeBinding
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import java.text.MessageFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

class ExchangeConfirmationFragment : BindingFragment<HubExchangeBinding>() {

    private val exchangeViewModel: HubPaymentViewModel by viewModel()

    private val dialogHelper by lazy { HubDialog(context) }

    private var offerProduct: HubOfferProduct? = null

    private var subscribedProduct: SubscribedProductDomain? = null

    /**
     * If context is null on first access, the tracker is null, and lazy keeps that null for the
     * rest of the fragment's life.
     */
    private val actionLogger by lazy { context?.let { PremiumChangeTracker(it) } }

    private val clickTracker by lazy { context?.let { PremiumSegmentTracker(it) } }

    private val flowTracker by lazy { context?.let { HeroTracker(it) } }

    override fun getLayoutId(): Int = R.layout.fragment_exchange_confirmation

    // The error dialog appears when there is no offer or no segment tracker.
    private fun onConfirmClick(view: View) {
        // With an offer but no segment tracker, hireOffer has already been called by the time the
        // dialog opens.
        var isTracker = false
        offerProduct?.let { offer ->
            exchangeViewModel.hireOffer(offer)

            actionLogger?.trackConfirm(
                binding.offer?.name,
                binding.subscribedProduct?.name
            )

            clickTracker?.let { tracker ->
                tracker.trackConfirm(
                    binding.offer?.name.toString(),
                    binding.subscribedProduct?.name.toString()
                )

                isTracker = true
            }
        }
        if (!isTracker) {
            showErrorDialog()
        }
    }

    private fun onTermsCheckChanged(view: View){
        // When checked, the text uses the default colour and the button is enabled at full
        // opacity. When unchecked, the text turns red and the button is disabled at half opacity.
        if (binding.policyCheckBox.isChecked) {
            setTextColorRes(R.color.text_default_color)
            setConfirmEnabled(true)
        } else {
            setTextColorRes(R.color.red)
            setConfirmEnabled(false)
        }
    }

    private fun onBackButtonClick(view: View) {
        activity?.onBackPressed()
    }

    private fun handleHttpError(error: Throwable) {
        when (error) {
            is HttpException -> if (error.code() in 400..499) {
                binding.paymentErrorText.visibility = View.VISIBLE
            } else {
                showErrorDialog()
            }
            else -> showErrorDialog()
        }
    }

    private fun bindData() {

        OfferModules.loadModules()
        observeExchange()

        // Without arguments, both products stay null, so no terms text is set, the warning is
        // hidden and a confirm tap opens the error dialog.
        arguments?.let { args ->
            offerProduct = args.getParcelable("HUB_OFFER_ARG")
            subscribedProduct = args.getParcelable("CURRENT_SERVICE")

            binding.apply {
                offer = offerProduct
                subscribedProduct = this@ExchangeConfirmationFragment.subscribedProduct
            }
        }

        // The first url entry with the matching type wins, and its name serves as the text.
        val termOfUse = offerProduct?.url?.firstOrNull { it.type == "label-term-change" }?.name
        val warningBanner = offerProduct?.url?.firstOrNull { it.type == "benefits-info-message" }?.name

        // The pattern receives the current service name as {0} and the offer name as {1}. For
        // example, "Change {0} to {1}" with Basic and Plus gives "Change Basic to Plus".
        termOfUse?.let { binding.textCheckbox.text = MessageFormat.format(it, subscribedProduct?.name, offerProduct?.name) }
        // The run branch only executes when warningBanner is null, because let returns a non-null
        // Unit otherwise.
        warningBanner?.let { binding.offerWarningText.text = it } ?: run { binding.offerWarningText.visibility = View.GONE }
        binding.exchangeButton.setOnClickListener { onConfirmClick(it) }

        actionLogger?.trackScreenView()
    }

    private fun observeExchange() {
        // The observer is bound to the view lifecycle, so it is added again each time the view is
        // created.
        exchangeViewModel.hireOfferResult.observeAll(
            viewLifecycleOwner,
            onSuccess = {
                val bundle = Bundle().apply {
                    // Only the offer is forwarded to the success screen, not the current service.
                    putParcelable("HUB_OFFER_ARG", offerProduct)
                }
                binding.exchangeButton.findNavController().navigate(
                    R.id.to_exchangeSuccessFragment,
                    bundle
                )
                flowTracker?.reportHeroSuccess(offerProduct?.name)
            },
            onError = { error ->
                handleHttpError(error)
                flowTracker?.reportHeroFailure(offerProduct?.name)
            },
            loading = { isLoading ->
                if (isLoading) {
                    binding.exchangeButton.startAnimation()
                } else {
                    binding.exchangeButton.revertAnimation()
                }
            }
        )
    }

    private fun setupToolbar() {
        binding.paymentToolbar.titleText.text = getString(R.string.exchange_title_toolbar)
        binding.paymentToolbar.backButton.setOnClickListener { onBackButtonClick(it) }
    }

    private fun showErrorDialog() {
        // The inline error is hidden so it never shows at the same time as the dialog.
        binding.paymentErrorText.visibility = View.GONE
        val title = getString(R.string.dialog_title_change_error)
        val msg = getString(R.string.dialog_msg_error)
        // Closing the dialog finishes the whole activity and logs the outcome through both the
        // segment and change trackers.
        dialogHelper.show(
            type = DialogType.ERROR,
            titleText = title,
            msgText = msg,
            onClose = {
                activity?.finish()

                clickTracker?.trackSuccess(
                    binding.subscribedProduct?.name,
                    binding.offer?.name
                )

                actionLogger?.trackFailure(
                    binding.subscribedProduct?.name,
                    binding.offer?.name
                )

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindData()
        // The button state only changes on a tap, so until the first tap the button keeps whatever
        // state the layout gives it.
        binding.policyCheckBox.setOnClickListener { onTermsCheckChanged(it) }
    }

    private fun setTextColorRes(colorRes: Int) {
        context?.let {
            binding.textCheckbox.setTextColor(
                ContextCompat.getColor(it, colorRes)
            )
        }
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.exchangeButton.isEnabled = enabled
        val opacity = if (enabled) 1f else 0.5f
        binding.exchangeButton.alpha = opacity
    }

}
