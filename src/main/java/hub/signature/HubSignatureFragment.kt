/*
 * Lists the user's subscribed products, with a loading shimmer, an error panel with a retry link
 * and an empty state whose text and banner come from remote config. onViewCreated wires the list
 * and the observers; onStart then asks HubHomeViewModel for the products, and the success callback
 * either shows the list or switches to the empty state, which observes signatureConfig and
 * requests the banner config. Tapping a product opens HubMainActivity for a purchase when its free
 * trial is pending cancellation, and the service detail screen otherwise. The binding is nulled in
 * onDestroyView, so view code may only run while the view exists.
 */
package hub.signature

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.feedback.setVisibleOrGone as visibleOrGone
import app.ui.helpers.ViewUtils
import app.ui.helpers.loadByFormat as loadImageWithDefaults
import app.core.util.observeAll
import app.client.hub.main.R
import app.tracking.events.StoreEvents
import app.tracking.events.SubscriptionEvents
import hub.binding.HubSignatureBinding
import hub.home.fragment.HubHomeViewModel
import app.hub.subscribed.adapter.SubscribedProductAdapter
import hub.home.offer.OfferStatus
import hub.home.view.HubHomeView
import com.valrobex.HubMainActivity
import com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity.HubJalbeRioDetailActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import org.koin.androidx.viewmodel.ext.android.viewModel

class HubSignatureFragment : Fragment() {

    /**
     * Optional host; when null, hiding the host error, switching tabs and the config extras are
     * skipped.
     */
    private var listener: HubHomeView? = null

    private var _binding: HubSignatureBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: HubSignatureBinding
        get() = _binding!!
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Keys matched against signatureConfig entries for the empty-state text and banner URL.
     */
    private val textKey = "hub-my-signature-text"
    private val bannerUrlKey = "image-hub-my-signature-banner-url"

    /**
     * The lazy caches its first result, so if first read while detached this stays null and its
     * tracking calls are skipped for the fragment's life.
     */
    private val tracker by lazy {
        context?.let { StoreEvents(it) }
    }

    private val helper by lazy {
        context?.let { SubscriptionEvents(it) }
    }

    private val serviceViewModel: HubHomeViewModel by viewModel()

    /**
     * The tap lambda routes through showSubscribedProduct.
     */
    private val adapter = SubscribedProductAdapter {
        showSubscribedProduct(it)
    }

    companion object {
        fun newInstance(): HubSignatureFragment {
            return HubSignatureFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HubSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeServices()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every return to the foreground, so products are requested again and the click
     * listener is set again each time.
     */
    override fun onStart() {
        super.onStart()
        setupListeners()
        listener?.hideError()
        serviceViewModel.getSubscribedProductsData()
    }

    /**
     * Exactly one screen opens: no free trial leads to detail, a trial whose status equals the
     * PENDING_CANCELED code leads to the purchase flow, and any other status leads to detail.
     */
    private fun showSubscribedProduct(subscribedProductDomain: SubscribedProductDomain) {
        subscribedProductDomain.freeTrial?.let { freeTrial ->
            if (freeTrial.freeTrialStatus == OfferStatus.PENDING_CANCELED.code)
                openMainActivityInAppPurchase(subscribedProductDomain)
            else
                openServiceDetail(subscribedProductDomain)
        }

        // Runs only when freeTrial is null, so it never repeats the branch above.
        subscribedProductDomain.freeTrial ?: run {
            openServiceDetail(subscribedProductDomain)
        }
    }

    private fun openServiceDetail(subscribedProductDomain: SubscribedProductDomain) {
        val intent = Intent(requireContext(), HubJalbeRioDetailActivity::class.java)
        intent.apply {
            putExtra("SERVICE_SIGNED_ARG", subscribedProductDomain)
            putExtra("BENEFIT_CONTRACTED", true)

            listener?.getConfigParameter()?.let {
                putExtra("CONFIG_PARAM", it)
            }
        }
        startActivity(intent)

        // Tracking runs after the launch and is skipped for any tracker that is null.
        tracker?.trackManageBenefit(subscribedProductDomain.name, getString(R.string.manager))
        helper?.trackManageSubscription(subscribedProductDomain.name)
        helper?.trackScreenView(subscribedProductDomain.name)
    }

    /**
     * Nothing happens when detached. The offer carries only the product id, with empty name and
     * description.
     */
    private fun openMainActivityInAppPurchase(subscribedProductDomain: SubscribedProductDomain) {
        val activity = this.activity
        if (activity != null) {
            val intent = Intent(requireContext(), HubMainActivity::class.java)
            intent.apply {
                putExtra(
                    "HUB_OFFER_ARG",
                    HubOfferProduct(id = subscribedProductDomain.id, name = "", description = "")
                )
                // Puts null here when no listener is set.
                putExtra("HUB_IN_APP_PURCHASE_ARG", listener?.getConfigParameter())
            }
            activity.startActivity(intent)
        }
    }

    fun setListener(listener: HubHomeView) {
        this.listener = listener
    }

    private fun loadEmptyListState() {
        // Called on each empty list, so the previous observer goes first.
        serviceViewModel.signatureConfig.removeObservers(viewLifecycleOwner)
        // Success shows the empty container. A missing text key sets the text to null, and a
        // missing banner key becomes the string "null" after toString before replaceResolution. A
        // failure shows tvEmptyListError, and loading does nothing.
        serviceViewModel.signatureConfig.observeAll(
            viewLifecycleOwner,
            { config ->
                binding.linearEmptyList.visibleOrGone(true)
                binding.tvEmptyList.text = config.find { it.key == textKey }?.value
                val url = ViewUtils.replaceResolution(
                    config.find { it.key == bannerUrlKey }?.value.toString(),
                    requireContext()
                )
                binding.ivEmptyList.loadImageWithDefaults(
                    url,
                    drawableError = ContextCompat.getDrawable(requireContext(), R.drawable.erro_minhas_assinaturas)
                )
            },
            {
                binding.tvEmptyListError.visibleOrGone(true)
            },
            { })
    }

    private fun observeServices() {
        // The three callbacks act as success, failure and loading, as their bodies show.
        serviceViewModel.subscribedProducts.observeAll(
                        viewLifecycleOwner,
                        { list ->
                            adapter.submitList(list)
                            listener?.hideError()
                            binding.shimmerViewContainer.visibleOrGone(false)

                            // An empty list hides the RecyclerView and registers the empty-state
                            // observer before requesting the banner config, so the config result
                            // reaches that observer.
                            when(list.isEmpty()) {
                                true -> {
                                    binding.recyclerView.visibleOrGone(false)
                                    loadEmptyListState()
                                    serviceViewModel.getBannerConfig()
                                }
                                else -> {
                                    // Clears empty-state leftovers when products arrive later, for
                                    // example after a retry.
                                    binding.tvEmptyListError.visibleOrGone(false)
                                    binding.recyclerView.visibleOrGone(true)
                                    binding.linearEmptyList.visibleOrGone(false)
                                }
                            }
                        },
                        {
                            // Failure hides the shimmer, shows the error panel and builds its
                            // retry link.
                            binding.shimmerViewContainer.visibleOrGone(false)
                            binding.includeError.root.visibleOrGone(true)
                            setupErrorRetryText()
                        },
                        {
                            // Loading shows the shimmer; both other outcomes hide it.
                            binding.shimmerViewContainer.visibleOrGone(true)
                        })
    }

    /**
     * Runs on each view creation, making a new layout manager for the new RecyclerView. The
     * divider keeps its default drawable when the resource is missing.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // a minified no-argument call on the new, unattached layout manager: a layout request, which it ignores
        layoutManager?.requestLayout()
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            divider.setDrawable(it)
        }
        binding.recyclerView.apply {
            // The qualifiers are needed because inside apply the bare names resolve to the
            // RecyclerView's own properties.
            layoutManager = this@HubSignatureFragment.layoutManager
            adapter = this@HubSignatureFragment.adapter
            addItemDecoration(divider)
        }
    }

    private fun setupErrorRetryText() {
        val clickableText = requireActivity().getString(R.string.setup_try_again)
        val spannableString = SpannableString(clickableText)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.includeError.errorTryAgainTextView.setOnClickListener {
                    binding.includeError.root.visibleOrGone(false)
                    serviceViewModel.getSubscribedProductsData()
                }
            }
            // super keeps the default link styling, and the colour is then overridden with
            // brightBlue.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.brightBlue)
            }
        }

        // Only the first 11 characters of the text are clickable
        spannableString.setSpan(clickableSpan, 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.includeError.errorTryAgainTextView.text = spannableString
        // LinkMovementMethod is what delivers touches to the ClickableSpan; without it the span is
        // never clicked.
        binding.includeError.errorTryAgainTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupListeners() {
        // Records two tracking events, then asks the host to select its first tab.
        binding.tvKnowApps.setOnClickListener {
            helper?.trackVideoAccess()
            tracker?.trackMySubscriptions()
            listener?.selectFirstTab()
        }
    }
}
