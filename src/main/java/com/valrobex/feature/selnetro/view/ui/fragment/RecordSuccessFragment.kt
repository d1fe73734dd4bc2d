/*
 * Shows the success screen after a request. It reads the item, an email-or-address string and a
 * protocol number from the navigation arguments, pulls the SUCCESS page template from
 * SelneTroViewModel, and fills labels, tagging and buttons from both. onViewCreated sets the
 * order: modules are loaded and the tracker is built before loadResponse, which reads the view
 * model and sends events. The response is kept in a field so that finishWithResult can dispatch
 * the first button's url as a deep link and then finish the activity; back press, the close icon
 * and openNativeScreen all reach it.
 */
package com.valrobex.feature.selnetro.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.NavController
import app.nav.deeplink.DeepLinkBridge
import app.feedback.BaseRedirectFragment
import app.text.copyToClipboardFromFragment
import app.text.showToast
import app.ui.helpers.DateUtils
import app.resources6.StringResources
import app.resources6.ViewIds
import app.analytics.solicitation.SolicitationEventTracker
import app.analytics.survey2.SurveyEventTracker
import app.selnetro.binding.RecordSuccessBinding
import app.feature.di.FeatureModules
import selnetro.viewmodel.SelneTroViewModel
import com.valrobex.network.feature.selnetro.model.Button
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordSuccessFragment : BaseRedirectFragment() {

    private val viewModel: SelneTroViewModel by viewModel()
    private lateinit var gaHelper: SurveyEventTracker
    private lateinit var binding: RecordSuccessBinding
    /**
     * Null until loadResponse runs, or if the view model returns no template; finishWithResult
     * then dispatches an empty url.
     */
    private var response: SelneTroResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecordSuccessBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Back press is routed to finishWithResult instead of popping the back stack; the callback
        // is bound to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            finishWithResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadResponse, which is the first read of the lazily resolved viewModel;
        // gaHelper must also be assigned before loadResponse sends the template event.
        FeatureModules.loadModules()
        gaHelper = SurveyEventTracker(requireContext())
        resetButtons()
        loadResponse()
    }

    override fun navigateNext() {}

    override fun onTryAgain() {}

    override fun openNativeScreen(url: String) {
        finishWithResult()
    }

    private fun finishWithResult() {
        // Takes the url of the first button of the stored template, or an empty string when there
        // is no response, no buttons or no url.
        val url = response?.buttons?.firstOrNull()?.url.orEmpty()
        DeepLinkBridge.dispatchDeepLink(url, "")
        requireActivity().finish()
    }

    private fun copyProtocol(protocol: String) {
        val label = getString(StringResources.copy_protocol)
        copyToClipboardFromFragment(this, protocol, label)
        requireContext().showToast(label)
    }

    private fun getProtocolDate(): String {
        val formattedDate = DateUtils.instance.currentDateTimeMinutesPt()
        // Inserts "às " at index 11 without removing any characters; for a value shaped like
        // dd/MM/yyyy HH:mm that index falls just after the space, giving dd/MM/yyyy às HH:mm. The
        // formatted string must have at least 11 characters.
        return formattedDate.replaceRange(11, 11, "às ")
    }

    private fun resetButtons() {
        binding.btnSuccessRecord.resetActiveButton()
    }

    private val gaHelper1 by lazy { SolicitationEventTracker() }
    /**
     * Each of these reads the fragment arguments once, on first use, and yields an empty string
     * when the bundle or the key is absent.
     */
    private val emailOrAddress by lazy { getEmailOrAddress(arguments) }
    private val item by lazy { getItem(arguments) }
    private val protocolNumber by lazy { getProtocolNumber(arguments) }


    private fun loadResponse() {
        response = viewModel.getSelneTroTemplate(PageTemplateEnum.SUCCESS)
        // Nothing is bound, tracked or wired when the template is null, so the screen keeps its
        // layout defaults.
        response?.let {
            trackResponseTagging(it)
            bindContent()
            setupButtons(it.buttons)
        }
    }

    private fun trackButtonTagging(button: Button) {
        // Sends an event only when the button carries analytics tagging; the label is the button
        // name, not a label from the tagging.
        button.tagging?.ganalytics?.let {
            gaHelper.trackEvent(
                category = it.category,
                action = it.action,
                label = button.name
            )
        }
    }

    private fun trackResponseTagging(response: SelneTroResponse) {
        response.tagging?.ganalytics?.let {
            gaHelper.trackEvent(
                category = it.category,
                action = it.action,
                label = it.label
            )
        }
    }

    private fun showEmailOrAddress() {
        binding.titleEmailOrAddress.visibility = View.VISIBLE
        binding.tvEmailOrAddress.visibility = View.VISIBLE
        binding.viewEmailAddress.visibility = View.VISIBLE
        // An "@" anywhere in the value selects the email wording; any other non-empty value is
        // shown as an address.
        if (emailOrAddress.contains("@")) {
            binding.titleEmailOrAddress.text = getString(StringResources.e_mail)
            binding.tvEmailOrAddress.text = emailOrAddress
            binding.cardBackgroundBlueRecord.tvSuccessRecordDescription.text =
                getString(StringResources.text_success_email)

        } else {
            binding.titleEmailOrAddress.text = getString(StringResources.address)
            binding.tvEmailOrAddress.text = emailOrAddress
            binding.cardBackgroundBlueRecord.tvSuccessRecordDescription.text =
                getString(StringResources.text_success_address)
        }
    }

    private fun bindContent() {
        binding.cardBackgroundBlueRecord.icSuccessRecordClose.setOnClickListener { finishWithResult() }
        // Two protocol values are shown: the record protocol from the view model and the request
        // protocol from the arguments, which is the one copied to the clipboard.
        binding.tvRecordProtocol.text = viewModel.getProtocolNumber()
        binding.tvReason.text = viewModel.getRequestReason()
        binding.tvRequestProtocol.text = protocolNumber
        binding.copyRequestProtocol.setOnClickListener { copyProtocol(protocolNumber) }
        binding.tvRequestDate.text = getProtocolDate()
        binding.tvReceiveFile.text = item
        // With no email or address in the arguments, the three email/address views keep their
        // layout visibility and the description switches to the download text.
        if (emailOrAddress.isNotEmpty()) {
            showEmailOrAddress()
        } else {
            binding.cardBackgroundBlueRecord.tvSuccessRecordDescription.text =
                getString(StringResources.text_success_download_meu_tim)
        }
    }

    private fun setupButtons(buttons: List<Button>?) {
        // Each click records the request with the item, sends the button's own tagging, and then
        // hands openWith and url to handleRedirect from the base class.
        binding.btnSuccessRecord.setupButtons(buttons.orEmpty()) {
            gaHelper1.trackRequestSent(item)
            trackButtonTagging(it)
            handleRedirect(it.openWith, it.url)
        }
    }

    companion object {
        /**
         * The bundle keys written here must match the ones read by the getters below; a mismatch
         * makes the screen read empty strings.
         */
        fun navigateToSuccess(
            navController: NavController,
            item: String, emailOrAddress: String, protocolNumber: String
        ) {
            navController.navigate(
                ViewIds.recordSuccessFragment,
                Bundle().apply {
                    putString("ITEM", item)
                    putString("ITEMAIL_OR_ADDRESSEM", emailOrAddress)
                    putString("PROTOCOL_NUMBER", protocolNumber)
                }
            )
        }

        fun getEmailOrAddress(bundle: Bundle?): String {
            return bundle?.getString("ITEMAIL_OR_ADDRESSEM").orEmpty()
        }

        fun getItem(bundle: Bundle?): String {
            return bundle?.getString("ITEM").orEmpty()
        }

        fun getProtocolNumber(bundle: Bundle?): String {
            return bundle?.getString("PROTOCOL_NUMBER").orEmpty()
        }
    }
}
