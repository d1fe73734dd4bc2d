/*
 * Lets the user search recordings either by a date range or by a protocol number, with screen
 * texts, dropdown options and buttons taken from server templates read through the view model. On
 * view creation the CONSULT_TYPE template is bound first, which fills the dropdown list, and only
 * then is the spinner built from that list. Picking a spinner option shows either the date fields
 * or the protocol field, wipes earlier input and disables the request button. Picking both dates,
 * or typing a long enough protocol, enables the button again. The navigateNext and onTryAgain
 * overrides post a request built from the stored fields. Its outcome opens the protocol picker, a
 * no-records sheet or an ERROR-template sheet.
 */
package com.valrobex.feature.selnetro.view.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.navigation.fragment.findNavController
import app.feedback.BaseRedirectFragment
import app.text.toArrayList
import app.ui.helpers.DateUtils
import app.core.util.observeAll
import app.session.CustomerSession
import app.nav.deeplink.DeepLinkBridge
import app.resources6.DrawableIds
import app.resources6.StringResources
import app.analytics.survey2.SurveyEventTracker
import app.selnetro.binding.RecordSearchProtocolBinding
import app.feature.di.FeatureModules
import selnetro.ui.dialog.DatePickerBottomSheetFragment
import selnetro.ui.dialog.SingleButtonBottomSheetFragment
import selnetro.viewmodel.SelneTroViewModel
import app.errors.ServiceException
import com.valrobex.feature.selnetro.view.ui.fragment.pickprotocol.PickProtocolFragment
import com.valrobex.network.feature.selnetro.model.Button
import com.valrobex.network.feature.selnetro.model.HeaderButton
import com.valrobex.network.feature.selnetro.model.InteractionBody
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.ProtocolListBody
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordSearchProtocolFragment : BaseRedirectFragment() {
    /**
     * Inflated in onCreateView, so any use before then throws because the property is lateinit.
     */
    private lateinit var binding: RecordSearchProtocolBinding
    private var headerButton: HeaderButton? = null
    private lateinit var gaHelper: SurveyEventTracker

    /**
     * Index 0 holds the dropdown input's own text and the option labels follow, so spinner
     * positions index straight into this list.
     */
    private val dropDownOptions = mutableListOf<String>()
    /**
     * The three request fields stay null until set and are sent as they are, so the unused search
     * mode goes out as null.
     */
    private var protocolNumber: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private val viewModel: SelneTroViewModel by viewModel()
    /**
     * Holds the current error or try-again sheet so a later error can dismiss it or show it again;
     * the no-records sheet is never stored here.
     */
    private var bottomSheet: SingleButtonBottomSheetFragment? = null
    /**
     * Kept so openNativeScreen can read the tryAgain button URL after loading.
     */
    private var consultTypeResponse: SelneTroResponse? = null

    /**
     * Clearing the protocol text also fires any attached text watcher with length 0, which
     * disables the button a second time.
     */
    private fun clearSearchFields() {
        protocolNumber = null
        startDate = null
        endDate = null
        binding.edtRecordProtocol.setText("")
        binding.recordStartDate.setText("")
        binding.recordEndDate.setText("")
    }

    private fun clearButtonList(){
        binding.btnRequestRecord.disableActiveButton()
    }

    private fun showButtonList(){
        binding.btnRequestRecord.resetActiveButton()
    }

    /**
     * With no CONSULT_TYPE template nothing is bound and dropDownOptions stays empty, so the
     * spinner gets an empty list.
     */
    private fun loadConsultType() {
        viewModel.getSelneTroTemplate(PageTemplateEnum.CONSULT_TYPE)?.let { response ->
            consultTypeResponse = response
            bindResponse(response)
            setupButtons(response.buttons)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecordSearchProtocolBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FeatureModules.loadModules()
        gaHelper = SurveyEventTracker(requireContext())
        loadConsultType()
        // Must follow loadConsultType, since setList receives dropDownOptions only after
        // bindResponse has filled it.
        setupSpinner()
        viewModel.resetRetryCount()
        observeViewModel()

        binding.recordStartDate.setOnClickListener { onStartDateClicked() }
        binding.recordEndDate.setOnClickListener { onEndDateClicked() }
    }

    private fun onEndDateClicked() {
        // The picker callback gets the picked date as shown text, and the stored endDate (null
        // before the first pick) is passed as the current value.
        DatePickerBottomSheetFragment(parentFragmentManager, ::setWhenEndDateHasFilled)
            .showCalendarDialog(getString(StringResources.data_final), endDate)
    }

    private fun onStartDateClicked() {
        DatePickerBottomSheetFragment(parentFragmentManager, ::setWhenStartDateHasFilled)
            .showCalendarDialog(getString(StringResources.data_inicial), startDate)
    }

    /**
     * Keeps the reformatted value for the request but shows the raw picked text in the field.
     */
    private fun setWhenEndDateHasFilled(date: String) {
        endDate = formatEndDate(date)
        binding.recordEndDate.setText(date)
        enableSearchIfDatesSet()
    }

    private fun setWhenStartDateHasFilled(date: String) {
        startDate = formatStartDate(date)
        binding.recordStartDate.setText(date)
        enableSearchIfDatesSet()
    }

    /**
     * For "05/03/2024" the date part becomes "2024-03-05T", and appending the time gives
     * "2024-03-05T23:59:59", so the whole last day is covered.
     */
    private fun formatEndDate(date: String) =
        DateUtils.reformatDate(date, "dd/MM/yyyy", "yyyy-MM-dd'T'") + "23:59:59"

    private fun formatStartDate(date: String) =
        DateUtils.reformatDate(date, "dd/MM/yyyy", "yyyy-MM-dd'T'") + "00:00:00"

    /**
     * Both dates must be set in either order; nothing here compares start against end.
     */
    private fun enableSearchIfDatesSet() {
        if (startDate != null && endDate != null) showButtonList()
    }

    private fun bindResponse(model: SelneTroResponse) {
        binding.includedRecord.toolbarTitle.text = model.headerTitle
        binding.tvTitleRequestRecord.text = model.name
        binding.tvTextRequestRecord.text = model.text
        model.headerButton?.let { headerButton = it }
        binding.includedRecord.ivBackButton.visibility = View.VISIBLE
        // With no header button, handleRedirect receives two empty strings.
        binding.includedRecord.ivBackButton.setOnClickListener {
            handleRedirect(model.headerButton?.openWith ?: "", model.headerButton?.url ?: "")
        }
        // map is used only for its side effects; each dropdown input clears the list first, so
        // with several such inputs only the last one's options survive.
        model.inputs.map {
            if (it.type == DROPDOWN_BOX) {
                binding.tvRequestSpinner.text = getString(StringResources.request)
                dropDownOptions.clear()
                dropDownOptions.add(it.text ?: "")
                it.dropDownBox.map { options -> dropDownOptions.add(options.label ?: "") }
            }
        }
    }

    private fun setupButtons(items: List<Button>) {
        clearButtonList()
        // The button stays disabled with loading text until a date pair or protocol enables it.
        binding.btnRequestRecord.setText(getString(StringResources.loading_text_button))
        binding.btnRequestRecord.setupButtons(items) { button ->
            if (button.sendRequest == true) {
                handleRedirect(button.openWith, button.url)
            }
            trackButtonClick(button)
        }
    }

    private fun trackButtonClick(button: Button) {
        // With start "01/02/2024" and end "05/02/2024" this gives "-01-02-2024-05-02-2024".
        val dateRange =
            "-${binding.recordStartDate.text}-${binding.recordEndDate.text}".replace("/", "-")

        // An event is sent only when the button has ganalytics tagging.
        button.tagging?.ganalytics?.let { category ->
            gaHelper.trackEventWithDate(category.category, category.action, category.label,dateRange)
        }

    }

    private fun setupSpinner() {
        binding.spinnerRecordSearchProtocol.setList(dropDownOptions)
        binding.spinnerRecordSearchProtocol.spinnerView.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    binding.apply {
                        calendarStartAndEndDate.visibility = View.GONE
                        tvProtocol.visibility = View.GONE
                        edtRecordProtocol.visibility = View.GONE
                    }
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Matched by exact label text, so the placeholder at position 0 and any
                    // unknown label fall to the else branch, which hides all inputs.
                    when (dropDownOptions[position]) {
                        CONSULT_PERIOD_DROP_DOWN_OPTION -> {
                            binding.calendarStartAndEndDate.visibility = View.VISIBLE
                            binding.tvProtocol.visibility = View.GONE
                            binding.edtRecordProtocol.visibility = View.GONE
                        }
                        CONSULT_PROTOCOL_DROP_DOWN_OPTION -> {
                            binding.tvProtocol.visibility = View.VISIBLE
                            binding.tvProtocol.text = getString(StringResources.protocol)
                            binding.edtRecordProtocol.visibility = View.VISIBLE
                            binding.edtRecordProtocol.clearFocus()
                            // Clearing first makes requestFocus move focus into the field even if
                            // it already held focus.
                            binding.edtRecordProtocol.requestFocus()
                            binding.calendarStartAndEndDate.visibility = View.GONE
                            // Runs on every selection of the protocol option, adding a new watcher
                            // each time.
                            onAddProtocolTextWatcher()
                        }
                        else -> {
                            binding.calendarStartAndEndDate.visibility = View.GONE
                            binding.tvProtocol.visibility = View.GONE
                            binding.edtRecordProtocol.visibility = View.GONE
                        }
                    }
                    // Runs for every selection, so values typed under the previous option never
                    // reach the request.
                    clearSearchFields()
                    clearButtonList()
                }
            }
    }

    private fun onAddProtocolTextWatcher() {
        binding.edtRecordProtocol.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // With 12 characters the button is disabled; with 13 the text is stored and the
                // button enabled. A shorter text does not reset protocolNumber.
                if (s.length >= MIN_LENGTH_PROTOCOL_CHECK) {
                    protocolNumber = s.toString()
                    showButtonList()
                } else {
                    clearButtonList()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun observeViewModel() {
        viewModel.protocolListEvent.observeAll(
            viewLifecycleOwner,
            {
                // Any open error sheet is closed before navigating to the picker.
                bottomSheet?.dismiss()
                PickProtocolFragment.openPickProtocol(
                    findNavController(),
                    (it.interactions?.map { interaction -> interaction.number ?: "" } ?: emptyList()).toArrayList(),
                )
            }, onError = {
                (if (it is ServiceException) showNoRecordsSheet() else showErrorOrRetry())
            }, loading = { isLoading ->
                if (isLoading) binding.btnRequestRecord.showLoading() else binding.btnRequestRecord.resetActiveButton()
            })

        // Every emission, whatever its value, closes the current sheet and shows the try-again
        // sheet.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            bottomSheet?.dismiss()
            showErrorSheet()
        }
    }

    /**
     * A sheet is built when none is added. An added one is shown again. With no ERROR template,
     * nothing is shown.
     */
    private fun showErrorOrRetry() {
        viewModel.getSelneTroTemplate(PageTemplateEnum.ERROR)?.let { response ->
            if (bottomSheet?.isAdded != true) {
                showErrorRetrySheet(response)
            } else {
                bottomSheet?.showDialog()
            }
        }
    }

    private fun showErrorRetrySheet(response: SelneTroResponse) {
        // The primary click redirects using the first button's name with a null URL, then drops
        // the sheet so the next error builds a new one. Closing the sheet finishes the activity.
        bottomSheet =
            SingleButtonBottomSheetFragment(parentFragmentManager).setTitle(response.text).setMessage(response.name)
                .setIcon(DrawableIds.ic_record_warning).setOnPrimaryClickListener {
                    handleRedirect(response.buttons.firstOrNull()?.name, null)
                    bottomSheet?.dismiss()
                    bottomSheet = null
                }.setOnCloseClickListener { activity?.finish() }.setButtonText(response.buttons.firstOrNull()?.name ?: "")
                .showDialog()
    }

    private fun showErrorSheet() {
        viewModel.getSelneTroTemplate(PageTemplateEnum.ERROR)?.let { response ->
            showTryAgainSheet(response)

        }
    }

    private fun showTryAgainSheet(response: SelneTroResponse) {
        // Built from the tryAgain section of the ERROR template; the primary click redirects to
        // the first tryAgain button but leaves the sheet open.
        bottomSheet =
            SingleButtonBottomSheetFragment(parentFragmentManager).setTitle(response.tryAgain?.text)
                .setMessage(response.tryAgain?.name).setIcon(DrawableIds.ic_record_warning).setOnPrimaryClickListener {
                    val openWith = response.tryAgain?.buttons?.firstOrNull()?.openWith
                    val url = response.tryAgain?.buttons?.firstOrNull()?.url
                    handleRedirect(openWith, url)
                }.setOnCloseClickListener { activity?.finish() }.setButtonText(response.tryAgain?.buttons?.firstOrNull()?.name ?: "")
                .showDialog()
    }

    private fun showNoRecordsSheet() {
        // Not kept in bottomSheet, so showErrorOrRetry can neither reuse nor dismiss it.
        SingleButtonBottomSheetFragment(parentFragmentManager)
            .setMessage(getString(StringResources.record_no_recording_bottom_sheet_description))
            .setTitle(getString(StringResources.record_no_recording_bottom_sheet_title))
            .setIcon(DrawableIds.ic_no_record)
            .setOnPrimaryClickListener {
                // Both actions close the sheet and reset the search, so the user starts again with
                // the button disabled.
                it.dismiss()
                clearButtonList()
                clearSearchFields()
            }
            .setOnCloseClickListener {
                it.dismiss()
                clearButtonList()
                clearSearchFields()
            }
            .setButtonText(getString(StringResources.record_no_recordings_search_again))
            .showDialog()
        // Logged once each time the sheet is shown, with an empty label.
        gaHelper.trackEvent(
            CATEGORY_RECORD_RESCUE,
            CATEGORY_RECORD_RESCUE_NO_RECORD,
            ""
        )
    }

    private fun requestProtocolList() {
        // The customer code comes from the session, and the dates or protocol may be null
        // depending on the chosen search mode.
        viewModel.postProtocolList(
            ProtocolListBody(
                InteractionBody(endDate, CustomerSession.getCustomerCode(), startDate, protocolNumber)
            )
        )
    }

    /**
     * Both entry points resend the same request from whatever fields are currently stored.
     */
    override fun navigateNext() = requestProtocolList()
    override fun onTryAgain() = requestProtocolList()
    override fun openNativeScreen(modale: String) {
        // Uses the CONSULT_TYPE template's first tryAgain button URL, or an empty string when any
        // part is missing, and the modale argument plays no part.
        val url=consultTypeResponse?.tryAgain?.buttons?.firstOrNull()?.url ?: ""
        DeepLinkBridge.dispatchDeepLink(url,"")
        requireActivity().finish()
    }

    companion object {
        /**
         * These must match the server's dropdown labels exactly for the spinner branches to apply.
         */
        private const val CONSULT_PERIOD_DROP_DOWN_OPTION = "Consulta por período"
        private const val CONSULT_PROTOCOL_DROP_DOWN_OPTION = "Consulta por protocolo"
        private const val MIN_LENGTH_PROTOCOL_CHECK = 13
        private const val DROPDOWN_BOX = "dropdownbox"
        /**
         * The {SEGMENT} markers are passed literally to the tracker; nothing here replaces them.
         */
        private const val CATEGORY_RECORD_RESCUE = "AppExemplo-{SEGMENT}-Resgate-De-Gravacoes"
        private const val CATEGORY_RECORD_RESCUE_NO_RECORD = "{SEGMENT}-Nao-Existem-Gravacoes"
    }
}
