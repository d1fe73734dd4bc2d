/*
 * Drives a screen of recording options built from a server page list: the view model delivers that
 * list, the page whose template is INIT fills the header and option rows, and that success then
 * requests the customer's existing recordings. Success callbacks store their lists in `records`
 * and `customerRecordings`, which later navigation reads. Failures and `loadingLiveData` emissions
 * show a single-button bottom sheet held in `bottomSheet`, which every success callback dismisses.
 * Header, option and retry taps all go through the inherited `handleRedirect`.
 */
package com.valrobex.feature.selnetro.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.text.toArrayList
import app.feedback.BaseRedirectFragment
import app.core.util.observeAll
import app.core.util.observeResult
import app.session.CustomerSession
import app.nav.deeplink.DeepLinkBridge
import app.mobile.feature.selnetro.R
import app.analytics.survey2.SurveyEventTracker
import app.selnetro.binding.FragmentSelneTroOptionsBinding
import app.feature.di.FeatureModules
import selnetro.ui.dialog.SingleButtonBottomSheetFragment
import selnetro.viewmodel.RecordOptionsViewModel
import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse
import com.valrobex.network.feature.selnetro.model.HeaderButton
import com.valrobex.network.feature.selnetro.model.Option
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelneTroOptionsFragment : BaseRedirectFragment() {
    lateinit var binding: FragmentSelneTroOptionsBinding
    /**
     * Set only by `bindHeader` when the INIT page has a header button; `openNativeScreen` reads
     * it, so that path needs `bindHeader` to have run first, or the lateinit access throws.
     */
    private lateinit var headerButton: HeaderButton
    private lateinit var gaHelper: SurveyEventTracker
    /**
     * The one sheet currently tracked, error or restart; building a new sheet overwrites this
     * reference.
     */
    private var bottomSheet: SingleButtonBottomSheetFragment? = null

    private val viewModel: RecordOptionsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelneTroOptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FeatureModules.loadModules()
        gaHelper = SurveyEventTracker(requireContext())
        // Resets the view model's retry counter on every view creation, before any observer is
        // attached.
        viewModel.resetRetryCount()
        observeViewModel()
    }

    /**
     * Requests the customer's recordings; called only after the page list succeeds, so the
     * recordings container depends on that first load.
     */
    private fun loadRecords() = viewModel.getCustomerRecords()

    private fun navigateToSearchProtocol() {
        findNavController().navigate(R.id.action_recordOption_to_recordSearchProtocol)
    }

    /**
     * Loads the page list for the product type and platform currently held in `CustomerSession`.
     */
    fun loadInitialData() = viewModel.getRecords(CustomerSession.productType, CustomerSession.platform)

    /**
     * Non-null only after the page list has loaded; `navigateNext` checks it.
     */
    private var records: List<SelneTroResponse>? = null
    private var customerRecordings: List<CustomersRecordingsResponse>? = null

    private fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            binding.loader.shimmerSelneTro.visibility = View.VISIBLE
            binding.loader.shimmerSelneTro.startShimmerAnimation()
        } else {
            binding.loader.shimmerSelneTro.visibility = View.GONE
            binding.loader.shimmerSelneTro.stopShimmerAnimation()
        }
    }
    private fun observeViewModel() {
        // The three callbacks are success, error and loading, in that order. Success stores the
        // list, binds the INIT page, chains the recordings request and closes any open sheet.
        viewModel.recordsLiveData.observeAll(viewLifecycleOwner, {
            records = it
            bindInitResponse(it)
            loadRecords()
            bottomSheet?.dismiss()
        }, {
            setShimmerVisible(false)
            retryOrDismiss()
        }, {
            setShimmerVisible(it)
        })
        // On success the list is kept for the record-list navigation and the existing-records row
        // is shown; on failure the row is hidden.
        viewModel.customersRecordingsEvent.observeResult(viewLifecycleOwner, {
            customerRecordings = it
            binding.viewExistsRecordsContainer.visibility = View.VISIBLE
            bottomSheet?.dismiss()
        }, {
            binding.viewExistsRecordsContainer.visibility = View.GONE
        })
        // Reacts to any emission, whatever its value: closes the current sheet and shows the
        // restart sheet.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            bottomSheet?.dismiss()
            showRestartSheet()
        }
    }

    /**
     * Does nothing until `records` has been set by a successful load.
     */
    override fun navigateNext() {
        records?.let { navigateToSearchProtocol() }
    }

    private fun trackGaEvent(model: SelneTroResponse) {
        // Tracks only when both `tagging` and `ganalytics` are non-null.
        model.tagging?.ganalytics?.run {
            gaHelper.trackEvent(category, action, label)
        }
    }
    override fun onTryAgain() {
        loadInitialData()
    }
    /**
     * With no sheet added, an error sheet is created. An added sheet is shown again.
     */
    private fun retryOrDismiss() {
        // `!= true` treats a null sheet the same as one not attached, so either case builds a
        // fresh error sheet.
        if (bottomSheet?.isAdded != true) {
            showErrorSheet()
        } else {
            bottomSheet?.showDialog()
        }
    }
    private fun renderOptions(response: SelneTroResponse) = with(binding) {
        tvName.text = response.name
        tvText.text = response.text
        // Options are placed by position. Index 0 fills the request row. Index 1 fills the
        // existing-records row only when `isRecordingAvailable` is true, so null or false leaves
        // that row's defaults. With three options, the third is ignored.
        response.options.forEachIndexed { index, option ->
            when (index) {
                0 -> {
                    tvOptionsName1.text = option.name
                    recordsSolicitationContainer.setOnClickListener {
                        onOptionClick(response, option, it)
                    }
                }
                1 -> if (option.isRecordingAvailable == true) {
                    tvOptionsName2.text = option.name
                    tvOptionsText.text = option.text
                    viewExistsRecordsContainer.setOnClickListener {
                        navigateToRecordList(it)
                    }
                }
            }
        }
    }

    private fun onOptionClick(response: SelneTroResponse, option: Option, view: View) {
        trackGaEvent(response)
        // A null `openWith` becomes an empty string, while `url` is passed through even when null.
        handleRedirect(option.openWith.orEmpty(), option.url)
    }

    private fun navigateToRecordList(view: View) {
        findNavController().navigate(
            R.id.action_recordOption_to_recordList,
            Bundle().apply {
                // Carries null instead of a list when the recordings have not loaded.
                putParcelableArrayList("CUSTOMER_RECORDS", customerRecordings?.toArrayList())
            },
        )
    }

    private fun bindInitResponse(list: List<SelneTroResponse>) {
        // Takes the first page whose template equals the INIT value; if there is none, the header
        // and options stay unbound.
        list.firstOrNull {
            it?.pageTemplate == PageTemplateEnum.INIT.value
        }?.let { response ->
            bindHeader(response)
            renderOptions(response)
        }
    }

    override fun openNativeScreen(screen: String) {
        // Ignores `screen`: it dispatches the stored header button URL, then finishes the host
        // activity.
        DeepLinkBridge.instance.dispatchDeepLink(headerButton.url.orEmpty(), "")
        requireActivity().finish()
    }

    private fun showRestartSheet() {
        // Both the primary button and close finish the host activity, so this sheet offers no way
        // back into the screen.
        bottomSheet = SingleButtonBottomSheetFragment(parentFragmentManager)
            .setMessage(getString(R.string.record_restart_bottom_sheet_description))
            .setTitle(getString(R.string.record_restart_bottom_sheet_title))
            .setIcon(R.drawable.ic_record_warning)
            .setOnPrimaryClickListener {
                activity?.finish()
            }
            .setOnCloseClickListener { activity?.finish() }
            .setButtonText(getString(R.string.record_restart_bottom_sheet_restart_button)).showDialog()
    }
    private fun bindHeader(response: SelneTroResponse) {
        response.headerButton?.let { button ->
            headerButton = button
            // headerButton is stored whatever its name, but the header close button is only made
            // visible when the name is "x", in any case.
            if (button.name?.lowercase() != "x") return@let
            binding.include.ivClose.visibility = View.VISIBLE
        }
        // The title and close listener are set even when the page has no header button.
        binding.include.toolbarTitle.text = response.headerTitle
        binding.include.ivClose.setOnClickListener { onHeaderButtonClick(response, it) }
    }
    private fun onHeaderButtonClick(model: SelneTroResponse, view: View) {
        // A missing header button sends empty strings for both values.
        handleRedirect(model.headerButton?.openWith ?: "", model.headerButton?.url ?: "")
    }

    private fun showErrorSheet() {
        bottomSheet = SingleButtonBottomSheetFragment(parentFragmentManager)
            .setMessage(getString(R.string.record_error_bottom_sheet_description))
            .setTitle(getString(R.string.record_error_bottom_sheet_title))
            .setIcon(R.drawable.ic_record_warning)
            .setOnPrimaryClickListener {
                // Passes "tryAgain" to `handleRedirect`, then dismisses and clears `bottomSheet`,
                // so the next error builds a new sheet instead of reshowing this one.
                handleRedirect("tryAgain", null)
                bottomSheet?.dismiss()
                bottomSheet = null
            }
            .setOnCloseClickListener { activity?.finish() }
            .setButtonText(getString(R.string.record_error_bottom_sheet_try_again)).showDialog()
    }

    companion object
}
