/*
 * Shows the result screen of a hub offer exchange, using an offer read from the fragment arguments
 * under "HUB_OFFER_ARG". On each start it binds the offer, copies labels picked by type from the
 * offer's url list into text views, and chooses the icon from the "confirmation-type" entry. It
 * then records a screen view and makes the close image and the back button finish the hosting
 * activity.
 */
package com.valrobex.feature.hub.hubvasheroexchangeflow.exchangesuccess

import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.feedback.BindingFragment
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import app.analytics.premium2.PremiumScreenTracker
import app.analytics.premium2.PremiumSegmentScreenTracker
import hub.binding.OfferSuccessBinding
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct

class ExchangeSuccessFragment : BindingFragment<OfferSuccessBinding>() {

    /**
     * Reassigned on every onStart, and stays null when the fragment has no arguments.
     */
    var offerProduct: HubOfferProduct? = null

    override fun getLayoutId(): Int = LayoutIds.fragment_exchange_success

    /**
     * Built on first access; if there is no context then, null is cached and tracking is skipped
     * from then on.
     */
    val sessionHelper by lazy { context?.let { PremiumScreenTracker(it) } }
    val analyticsHelper by lazy { context?.let { PremiumSegmentScreenTracker(it) } }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            offerProduct = it.getParcelable("HUB_OFFER_ARG")

            binding.setOffer(offerProduct)

            // find returns the first entry with a matching type, so only the first duplicate
            // counts. A missing type gives null, which leaves its text view empty.
            val labelCostLabel = offerProduct?.url?.find {
                it.type == "label-cost"
            }?.name

            val confirmationMessageChangeLabel = offerProduct?.url?.find {
                it.type == "confirmation-message-change"
            }?.name

            val confirmationChangeLabel = offerProduct?.url?.find {
                it.type == "confirmation-change"
            }?.name

            val benefitsInfoMessageLabel = offerProduct?.url?.find {
                it.type == "benefits-info-message"
            }?.name

            val confirmationType = offerProduct?.url?.find {
                it.type == "confirmation-type"
            }?.name

            binding.apply {
                purchaseProtocolText.text = labelCostLabel
                purchaseMsgText.text = confirmationMessageChangeLabel
                purchaseDescriptionText.text = confirmationChangeLabel
                warnText.text = benefitsInfoMessageLabel
                purchaseIconImage.setImageDrawable(getStatusIcon(confirmationType))
            }
        }

        // This is set even without arguments, so the screen can always be closed.
        binding.exchangeCloseImage.setOnClickListener(::onCloseClicked)

        finishSession()

        registerBackHandler()
    }

    // Confirmation type "2" shows the warning icon, any other value the success icon
    fun getStatusIcon(confirmationType: String?): Drawable? {
        return if (confirmationType == CANCELED_OFFER) {
            ContextCompat.getDrawable(requireContext(), DrawableIds.ic_purchase_warning)
        } else {
            ContextCompat.getDrawable(requireContext(), DrawableIds.ic_purchase_success)
        }
    }

    fun finishSession() {
        sessionHelper?.trackScreenView()
    }

    fun registerBackHandler() {
        // The callback is tied to viewLifecycleOwner, so it is dropped with the view. It is
        // enabled at once, so back presses close the activity.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
    }

    fun onCloseClicked(view: View) {
        activity?.finish()
    }

    companion object {
        private const val CANCELED_OFFER = "2"
    }
}
