/*
 * Lets the user pick one protocol from a list of strings that another screen hands over through
 * openPickProtocol, laid out with the PICK_PROTOCOL template. onViewCreated loads the modules,
 * creates the survey tracker and fetches the template. If the template is missing, a restart sheet
 * closes the activity. Otherwise the title, header and buttons are bound, with the buttons first
 * disabled, and one radio item is added per string. Tapping an item stores selectedItem and resets
 * the button state; a button click tracks analytics with that item and redirects. navigateNext
 * saves the item as the protocol number and moves to the motivation screen.
 */
package com.valrobex.feature.selnetro.view.ui.fragment.pickprotocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.nav.deeplink.DeepLinkBridge
import app.feedback.BaseRedirectFragment
import app.resources6.StringResources
import app.resources6.ViewIds
import app.analytics.survey2.SurveyEventTracker
import app.selnetro.binding.FragmentPickProtocolBinding
import app.selnetro.binding.PickProtocolBinding
import app.feature.di.FeatureModules
import selnetro.ui.dialog.SingleButtonBottomSheetFragment
import selnetro.viewmodel.SelneTroViewModel
import com.valrobex.network.feature.selnetro.model.Button
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class PickProtocolFragment : BaseRedirectFragment() {
    private val viewModel: SelneTroViewModel by viewModel()

    /**
     * Read from the arguments only once, on first access; an empty list is used when the key is
     * absent.
     */
    private val protocolList: List<String> by lazy {
        readRecordList(arguments)
    }

    lateinit var binding: FragmentPickProtocolBinding
    /**
     * Created in onViewCreated, so trackButtonClick must not run before that.
     */
    lateinit var surveyTracker: SurveyEventTracker
    private var selectedItem: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPickProtocolBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FeatureModules.loadModules()
        surveyTracker = SurveyEventTracker(requireContext())
        loadPickProtocol()
    }

    override fun navigateNext() {
        // With no item picked, an empty string is stored.
        viewModel.setProtocolNumber(protocolNumber = selectedItem.orEmpty())
        navigateToMotivation()
    }

    override fun onTryAgain() {
        // Nothing to do here
    }

    private fun loadPickProtocol() {
        // A null template means the screen cannot be built, so the user is offered a restart
        // instead.
        viewModel.getSelneTroTemplate(PageTemplateEnum.PICK_PROTOCOL)?.let {
            showPickProtocol(it)
        } ?: run {
            showRestartSheet()
        }
    }

    private fun recordList(): List<String> = protocolList

    private fun formatTitle(response: SelneTroResponse): String {
        val quantity = protocolList.size
        // Exactly one item uses text, and any other count, including zero, uses name; for example
        // 3 items with a name of "Pick one of {0}" gives "Pick one of 3".
        return (if (quantity == SINGLE_ITEM) response.text else response.name).orEmpty()
            .replace("{0}", quantity.toString())
    }

    private fun navigateToMotivation() {
        findNavController().navigate(ViewIds.selneTroMotivationFragment)
    }

    private fun trackButtonClick(button: Button) {
        button.tagging?.ganalytics?.let {
            // Sends the currently selected protocol along with the event; tracking is skipped when
            // the button has no ganalytics tagging.
            surveyTracker.trackEventWithOption(it.category, it.action, it.label, selectedItem.orEmpty())
        }
    }

    private fun showRestartSheet() {
        SingleButtonBottomSheetFragment(parentFragmentManager)
            .setTitle(getString(StringResources.record_restart_bottom_sheet_title))
            .setMessage(getString(StringResources.record_restart_bottom_sheet_description))
            .setOnPrimaryClickListener { activity?.finish() }
            .setOnCloseClickListener { activity?.finish() }
            .setButtonText(getString(StringResources.record_restart_bottom_sheet_restart_button))
            .showDialog()
    }

    private fun refreshRecordButton() {
        // Called on every radio tap, undoing the disabled state set in bindButtons.
        binding.recordButton.resetActiveButton()
    }

    private fun bindButtons(buttons: List<Button>) {
        binding.recordButton.setupButtons(buttons) { button ->
            trackButtonClick(button)
            handleRedirect(
                to = button.openWith, screen = button.url
            )
        }

        // Buttons stay disabled until an item is tapped.
        binding.recordButton.disableActiveButton()
    }

    private fun addRadioItems() {
        recordList().forEach { text ->
            val itemBinding = PickProtocolBinding.inflate(LayoutInflater.from(requireContext()))
            itemBinding.root.text = text
            bindRadioItem(itemBinding, text)

            binding.radioList.addView(itemBinding.root)
        }
    }

    private fun bindRadioItem(itemBinding: PickProtocolBinding, text: String) {
        itemBinding.root.setOnClickListener {
            selectedItem = text
            refreshRecordButton()
        }
    }

    private fun showPickProtocol(response: SelneTroResponse) {
        binding.tvName.text = formatTitle(response)
        bindHeader(response)
        bindButtons(buttons = response.buttons)
        addRadioItems()
    }

    private fun bindHeader(response: SelneTroResponse) {
        binding.include.toolbarTitle.text = response.headerTitle

        // The back button is made visible only when the header button is named "<", but the click
        // listener is attached either way.
        if (response.headerButton?.name == BACK_BUTTON_NAME) {
            binding.include.ivBackButton.visibility = View.VISIBLE
        }

        binding.include.ivBackButton.setOnClickListener {
            handleRedirect(
                response.headerButton?.openWith ?: "", response.headerButton?.url ?: ""
            )
        }
    }

    override fun openNativeScreen(url: String) {
        DeepLinkBridge.dispatchDeepLink(
            url.orEmpty(), ""
        )

        // Closes the activity after handing the url to the deep link bridge.
        requireActivity().finish()
    }

    companion object {
        private const val SINGLE_ITEM = 1
        private const val BACK_BUTTON_NAME = "<"
        private const val DATA_KEY = "PickProtocolFragment.DATA_KEY"

        /**
         * Entry point for other screens: it stores the list under DATA_KEY, which readRecordList
         * reads back.
         */
        fun openPickProtocol(
            navController: NavController,
            recordList: ArrayList<String>
        ) {
            navController.navigate(
                ViewIds.pickProtocolFragment,
                Bundle().apply { putStringArrayList(DATA_KEY, recordList) }
            )
        }

        private fun readRecordList(arguments: Bundle?) =
            (arguments?.getStringArrayList(DATA_KEY) ?: listOf())
    }
}
