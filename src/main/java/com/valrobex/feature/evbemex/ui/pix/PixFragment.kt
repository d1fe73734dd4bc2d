/*
 * Shows a Pix payment screen. It reads a payment item from the host activity's intent and asks
 * BarcodePixViewModel for the invoice payment options tagged PIX. It then renders the item's
 * amount, due date, status and Pix code above a list of bank option buckets. observeData routes
 * the view model's loading, success and error states to the shimmer, the content or one of two
 * error views, and setupScreen runs again on every onStart. Copy, share and bank taps each send an
 * event to three trackers, and a bank tap also copies the code and opens the bank's link.
 */
package com.valrobex.feature.evbemex.ui.pix

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.barcode.R
import app.barcode.binding.FragmentPixBinding
import app.ui.helpers.CrashReporter
import com.valrobex.network.feature.purchase.model.domain.getValueWithBRL
import app.core.util.observeAll
import app.text.convertDate
import app.text.copyToClipboardFromFragment
import app.text.openLinkFromFragment
import app.text.shareText
import app.feedback.setVisibleOrGone
import g.t.h.c.pix.analytics.PixAnalytics
import g.t.h.c.pix.appevents.PixAppAnalytics
import g.t.h.c.pix.tracking.PixTracking
import app.di.modules.AppModuleLoader
import payment.type.PaymentType
import app.invoicepayment.ui.list.BucketAdapter
import evbemex.viewmodel.BarcodePixViewModel
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import com.valrobex.network.feature.app.invoicepayment.entity.Option
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import app.logging.Logger2 as Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class PixFragment : Fragment() {

    private val viewModel: BarcodePixViewModel by viewModel()
    private var _binding: FragmentPixBinding? = null

    // Only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    private val tracker: PixAnalytics by lazy { PixAnalytics() }
    private val logger: PixTracking by lazy { PixTracking(requireContext()) }
    private val session: PixAppAnalytics by lazy { PixAppAnalytics(requireContext()) }

    /**
     * Stays null when the intent carries no item. In that case bindPaymentItem draws nothing and
     * the Pix code, both on screen and in bank links, becomes an empty string.
     */
    private var paymentItem: PaymentItemsItemDomain? = null

    companion object {
        private const val BUNDLE_KEY_PAYMENT_ITEM = "PAYMENT_ITEM"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion means this fragment expects to be given a parent container. The
        // view is inflated against it but not attached, leaving attachment to the fragment
        // manager.
        _binding = FragmentPixBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws, so callbacks that touch views must not
        // outlive the view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        session.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen re-reads the item, re-registers
        // listeners, and fetches the data again.
        setupScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the first access to viewModel, which is lazy and first read in
        // observeData below.
        AppModuleLoader.loadModules()
        observeData()
    }

    private fun setupScreen() {
        readPaymentItem()
        setupListeners()
        loadPixData()
    }

    private fun readPaymentItem() {
        // The item comes from the activity's intent rather than the fragment's arguments, and it
        // is read again on each start.
        paymentItem = activity?.intent?.extras?.getParcelable(BUNDLE_KEY_PAYMENT_ITEM)
    }

    private fun startShimmer() {
        binding.shimmerLayout.apply {
            startShimmerAnimation()
            setVisibleOrGone(true)
        }
    }

    private fun stopShimmer() {
        binding.shimmerLayout.apply {
            setVisibleOrGone(false)
            stopShimmerAnimation()
        }
    }

    private fun setupListeners() {
        with(binding) {
            evbeMex.apply {
                // Copying puts the code on the clipboard, reports the copy event and then confirms
                // with a toast.
                setCopyButton {
                    copyPixCode(getPixCode())
                    clearStores()
                    Toast.makeText(context, getString(R.string.copy_code), Toast.LENGTH_LONG).show()
                }

                setShareButton {
                    sharePixCode(getPixCode())
                    resetStores()
                }
            }

            errorViewReturn.apply {
                setImage(R.drawable.ic_warning_blue)
                setText(getString(R.string.string_try_latter))
                // This error view has no retry; its button closes the whole activity.
                setButtonClick { activity?.finish() }
            }

            errorViewTryAgain.setRefreshClick {
                loadPixData()
            }
        }
    }

    private fun observeData() {
        // Using viewLifecycleOwner ties the callbacks to the view, so they stop once onDestroyView
        // clears the binding.
        viewModel.invoicePaymentResult.observeAll(
            owner = viewLifecycleOwner,
            onSuccess = ::loadDataInView,
            onError = ::showError,
            loading = ::showHideLoadingView
        )
    }

    private fun loadPixData() {
        // Clears old content and error views before each request. The shimmer is stopped here and
        // restarted only by the loading callback.
        hideContent()
        viewModel.getInvoicePayment(PaymentType.PIX.tag)
    }

    /**
     * bindPaymentItem runs first, and then bindResponse fills the Pix code and the option list.
     * The RecyclerView from bindResponse becomes this method's result.
     */
    private fun loadDataInView(response: InvoicePaymentResponse): RecyclerView = with(binding) {
        errorViewReturn.setVisibleOrGone(false)
        errorViewTryAgain.setVisibleOrGone(false)
        nsvContentData.setVisibleOrGone(true)

        bindPaymentItem()
        bindResponse(response)
    }

    private fun hideContent() {
        with(binding) {
            stopShimmer()

            errorViewReturn.setVisibleOrGone(false)
            errorViewTryAgain.setVisibleOrGone(false)
            nsvContentData.setVisibleOrGone(false)
        }
    }

    private fun showHideLoadingView(visible: Boolean) {
        if (visible) {
            startShimmer()
        } else {
            stopShimmer()
        }
    }

    private fun showError(throwable: Throwable) {
        // A 4xx error shows the try-again view, which repeats the request. Any other failure shows
        // the return view, which finishes the activity.
        setErrorVisible(viewModel.error4xx)
        Logger.d(throwable)
    }

    private fun setErrorVisible(visible: Boolean) {
        with(binding) {
            if (visible) {
                errorViewReturn.setVisibleOrGone(false)
                errorViewTryAgain.setVisibleOrGone(true)
            } else {
                errorViewReturn.setVisibleOrGone(true)
                errorViewTryAgain.setVisibleOrGone(false)
            }
        }
    }

    private fun bindResponse(response: InvoicePaymentResponse): RecyclerView {
        binding.evbeMex.apply {
            // The Pix code comes from the intent's payment item, not from the response.
            setPixCodeText(paymentItem?.urlPix.orEmpty())
            setTitleText(response.title)
            setSubtitleText(response.subtitle)
        }

        binding.tvOtherPaymentMethodMsg.text = response.text

        return binding.rvBuckets.also {
            it.layoutManager = LinearLayoutManager(it.context)

            // The adapter is set only when the response has buckets, so a null list leaves the
            // RecyclerView without one.
            response.buckets?.also { buckets ->
                it.adapter = BucketAdapter(buckets, ::onClickOptionBank, ::onClickExpandableItem)
            }
        }
    }

    private fun bindPaymentItem() {
        binding.evbeMex.apply {
            paymentItem?.also { item ->
                val invoiceType = CalteLinEnum.getType(item)

                // A missing or unparseable chargeAmount is shown as 0.0. Every dot in the
                // formatted text becomes a comma, so a formatted "10.50" would read "10,50".
                setValueText(getValueWithBRL(item.chargeAmount?.toDoubleOrNull() ?: 0.0).replace(".", ","))
                setDueDateText(
                    item.dueDate?.let {
                        // The due date passes through convertDate with the "yyyy-MM-dd" pattern.
                        // When there is no due date, the text is cleared.
                        getString(R.string.duedate_payment, it.convertDate("yyyy-MM-dd"))
                    } ?: ""
                )

                setStatusColor(ContextCompat.getColor(requireContext(), invoiceType.statusColor))
                setStatusWithCompoundDrawablesWithIntrinsicBounds(invoiceType.icon)
                setStatusText(
                    when (invoiceType) {
                        // For an UNKNOWN type, the item's raw status string is shown instead of
                        // the enum's text.
                        CalteLinEnum.UNKNOWN -> paymentItem?.status
                        else -> invoiceType.statusText
                    }
                )
            }
        }
    }

    private fun onClickExpandableItem(position: Int, name: String) {
        binding.nsvContentData.apply {
            // Posting defers the scroll to the next frame, after the expanded item has been laid
            // out, and then scrolls to the given vertical offset.
            post {
                smoothScrollTo(0, position)
            }
        }

        trackPixEvent(name)
    }

    private fun onClickOptionBank(item: Option) {
        try {
            // The tap is tracked only when the option has a name. The code is copied before the
            // link opens, so the user can paste it in the bank app.
            item.name?.let { trackPixEvent(it) }

            copyPixCode(binding.evbeMex.getPixCode())

            item.url?.takeIf { it.isNotEmpty() }?.let { url ->
                openUrl(
                    buildPixUrl(url),
                    item.googlePlay
                )
            }
        } catch (e: Exception) {
            // Any exception from tracking, copying or opening the link is recorded instead of
            // crashing the screen.
            CrashReporter.recordException(e)
        }
    }

    /**
     * Each bank or section tap sends the same name to all three trackers.
     */
    private fun trackPixEvent(bankName: String) {
        tracker.trackPixBank(bankName)
        logger.trackButton(bankName)
        session.trackPixButtonClick(bankName)
    }

    /**
     * Only sends the copy-Pix event to the three trackers.
     */
    private fun clearStores() {
        tracker.trackCopyPix()
        logger.trackCopyPix()
        session.trackCopyPixClick()
    }

    /**
     * Only sends the send-Pix event to the three trackers after a share.
     */
    private fun resetStores() {
        tracker.trackSendPix()
        logger.trackSendPix()
        session.trackSendPixClick()
    }

    private fun sharePixCode(text: String) {
        activity?.let {
            shareText(it, text, getString(R.string.share_pix_code))
        }
    }

    private fun copyPixCode(text: String) {
        copyToClipboardFromFragment(
            fragment = this,
            value = text,
            label = getString(R.string.copy_code),
        )
    }

    private fun openUrl(url: String, googlePlay: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            try {
                // Opens the link only if some installed app can handle it. Otherwise it falls back
                // to the googlePlay link when one is given; with no fallback, the tap does nothing
                // beyond the copy.
                if (resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(this)
                } else if (!googlePlay.isNullOrEmpty()) {
                    openLinkFromFragment(fragment = this@PixFragment, hyperlink = googlePlay)
                }
            } catch (ex: ActivityNotFoundException) {
                CrashReporter.recordException(ex)
            }
        }
    }

    // Puts the Pix code into the "{0}" placeholder of the bank link
    private fun buildPixUrl(url: String) = Regex("\\{0\\}").replace(url, paymentItem?.urlPix.orEmpty())
}
