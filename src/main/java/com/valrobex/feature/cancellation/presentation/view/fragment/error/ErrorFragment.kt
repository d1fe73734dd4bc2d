/*
 * Shows a cancellation error screen whose content comes from a template fetched through
 * ErrorViewModel, and lets the user retry the step that failed. When the view is created, the
 * fragment reads its arguments, requests the template, resets the retry state and then observes
 * the view model's LiveData streams. A received template fills the title, message, image and
 * buttons and sends tagging. If the template fails to load, a locally built template with one
 * retry button is used instead. The retry path chooses one of three requests based on the
 * arguments, each success navigates on with its response in a bundle, and loading updates toggle
 * the cancel button's spinner.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.helpers.ViewUtils
import app.core.util.observeAll
import app.core.util.observeResult
import app.session.CustomerSession
import app.nav.deeplink.DeepLinkBridge
import app.shared.feature.cancellation.R
import cancellation.databinding.ErrorFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancellation.button.ButtonActionHandler
import app.cancellation.button.DefaultButtonActionHandler
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import app.cancel.quit.QuitCancelTracker
import app.cancel.tagging.GATagging
import app.cancel.tagging.GATaggingDispatcher
import app.cancellation.error.viewmodel.ErrorViewModel
import com.bumptech.glide.Glide
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.HeaderButton
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody
import com.valrobex.network.feature.contact.data.model.ContactResponse
import org.koin.android.ext.android.inject
import timber.log.Timber

class ErrorFragment : Fragment() {
    private val viewModel: ErrorViewModel by inject()
    private lateinit var binding: ErrorFragmentBinding
    private val templateNavigator: CancellationNavigationHandler = CancellationNavigator()
    private val buttonActionHandler: ButtonActionHandler = DefaultButtonActionHandler()
    /**
     * A non-empty value makes a retry resend the order cancellation; null (no arguments) and ""
     * (key absent) both mean there is no protocol.
     */
    private var protocolJson: String? = null
    private var orderCancellationBody: PostOrderCancellationBody? = null
    /**
     * Only consulted when protocolJson is null or empty; when true, a retry fetches the contact
     * address instead of eligibility.
     */
    private var contactAddress: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ErrorFragmentBinding.inflate(layoutInflater, container, false)
        // The viewModel delegate is resolved lazily on first access, which happens in
        // onViewCreated, after this module load.
        CancellationModules.loadAccountModules()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        readArguments()
        // Observers are attached after the fetch is requested; LiveData still delivers the latest
        // value once the view lifecycle is active.
        viewModel.fetchErrorTemplate()
        viewModel.resetRetry()
        observeViewModel()
    }

    private fun readArguments() {
        protocolJson = arguments?.getString("PROTOCOL_JSON", "")
        orderCancellationBody = arguments?.getParcelable("PROTOCOL_INFO")
        contactAddress = arguments?.getBoolean("CONTACT ADDRESS", false) ?: false
    }

    private fun observeViewModel() {
        // Failures are logged after the screen has been updated
        viewModel.getTemplateLiveData().observeResult(
            owner = viewLifecycleOwner,
            onSuccess = ::onTemplate,
            onError = {
                showError()
                Timber.w(it)
            }
        )
        viewModel.getEligibilityLiveData().observeAll(
            owner = viewLifecycleOwner,
            onSuccess = ::onCancellationEligible,
            onError = { setLoading(false); Timber.w(it) },
            loading = ::setLoading
        )
        viewModel.getOrderCancellationResult().observeAll(
            owner = viewLifecycleOwner,
            onSuccess = ::onOrderCancellation,
            onError = { setLoading(false); Timber.w(it) },
            loading = ::setLoading
        )
        viewModel.getContactLiveData().observeAll(
            owner = viewLifecycleOwner,
            onSuccess = ::onContactResponse,
            onError = { setLoading(false); Timber.w(it) },
            loading = ::setLoading
        )
        // Any emission, whatever its value, hides the cancel button and shows the back-to-home
        // button.
        viewModel.getFlagLiveData().observe(viewLifecycleOwner) {
            hideProgress()
            setupBackButton()
        }
    }

    /**
     * Texts are bound before navigation and image loading, and tagging runs last because it reads
     * the template's first button.
     */
    private fun onTemplate(template: CancellationTemplate) {
        bindTexts(template)
        handleTemplateNavigation(template)
        loadImage(template)
        setupButtons(template)
        sendTagging(template)
    }

    private fun bindTexts(template: CancellationTemplate) {
        binding.errorTitle.text = template.name
        binding.errorMessage.text = template.text
    }

    private fun handleTemplateNavigation(template: CancellationTemplate) {
        activity?.let {
            templateNavigator.handleCancellation(
                template,
                it,
                findNavController(),
                DeepLinkBridge
            )
        }
    }

    /**
     * A null or empty URL skips loading and leaves icError's visibility unchanged.
     */
    private fun loadImage(template: CancellationTemplate) {
        template.urlImage.nullIfEmpty()?.let {
            Glide.with(requireContext()).load(ViewUtils.replaceResolution(it, requireContext())).into(binding.icError)
            binding.icError.isVisible = true
        }
    }

    private fun setupButtons(template: CancellationTemplate) {
        binding.cancelButton.setupButtons(template.buttons, ::buttonAction)
    }

    private fun sendTagging(template: CancellationTemplate) {
        // The quit-cancel result is reported only inside the quit-cancel flow, with the template
        // name and false.
        QuitCancelTracker().run {
            if (isQuitCancelFlow()) trackQuitCancelResult(template.name, false)
        }
        // Reads tagging from buttons[0], so the template is expected to carry at least one button.
        GATaggingDispatcher(requireContext()).track(
            GATagging(viewModel.getSelectedKey(), viewModel.getPosition(), template.buttons[0].tagging, null)
        )
    }

    /**
     * finishFragment is passed for two callbacks and tryAgainClick for the retry callback; nothing
     * happens while the fragment is detached from its activity.
     */
    private fun buttonAction(button: Button) {
        activity?.let {
            buttonActionHandler.performAction(
                button,
                findNavController(),
                ::finishFragment,
                ::tryAgainClick,
                ::finishFragment,
                activity = it,
                deepLinkNavigate = DeepLinkBridge
            )
        }
    }

    /**
     * Priority, traced through the code: protocolJson "{…}" posts the order cancellation;
     * protocolJson "" with contactAddress true fetches the contact using the session phone; any
     * other case fetches eligibility.
     */
    private fun tryAgainClick() {
        if (protocolJson?.isNotEmpty() == true) submitOrderCancellation()
        else if (contactAddress) viewModel.fetchContactAddress(CustomerSession.getPhone())
        else viewModel.fetchCancellationEligibility()
    }

    private fun finishFragment() {
        activity?.finish()
    }

    private fun hideProgress() {
        binding.cancelButton.setActiveButtonNormal()
        binding.cancelButton.isVisible = false
    }

    /**
     * Only texts, icon and buttons are replaced here; onTemplate is not called, so no image URL is
     * loaded and no tagging is sent for the fallback.
     */
    private fun showError() {
        binding.icError.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_error_triangle, null))
        binding.errorTitle.setText(R.string.txt_title_template_error)
        binding.errorMessage.setText(R.string.txt_description_template_error)
        createErrorTemplate().apply {
            setupButtons(this)
            handleTemplateNavigation(this)
        }
    }

    /**
     * Finishing the activity closes the whole flow, not just this fragment.
     */
    private fun setupBackButton() = with(binding.progressButtonHome) {
        isVisible = true
        setLayout("Voltar ao início")
        setNormal()
        setProgressButtonClickListener {
            activity?.finish()
        }
    }

    /**
     * Fallback used when the template request fails: a single blue button named "Tentar Novamente"
     * with openWith "tryAgain" and sendRequest true, a header button pointing to "/home" and no
     * name or text.
     */
    private fun createErrorTemplate(): CancellationTemplate = CancellationTemplate(
        buttons = listOf(
            Button(name = "Tentar Novamente", openWith = "tryAgain", json = null, sendRequest = true, template = "blue", tagging = null, url = null)
        ),
        headerButton = HeaderButton("", "native", "/home", null),
        headerTitle = "CANCELAMENTO DA LINHA",
        position = null,
        footer = null,
        pageTemplate = null,
        urlImage = null,
        name = null,
        text = null
    )

    /**
     * Both the body and the JSON must be present; if the PROTOCOL_INFO parcelable is missing, the
     * retry silently does nothing.
     */
    private fun submitOrderCancellation() {
        orderCancellationBody?.let {
            protocolJson?.let { it1 -> viewModel.postOrderCancellation(it1, it) }
        }
    }

    /**
     * Passes the eligibility response to cancellationFragment under the key "ELEGIBILITY", which
     * the receiving screen must read with that exact spelling.
     */
    private fun onCancellationEligible(eligibilityResponse: CancellationEligibilityResponse) {
        findNavController().navigate(
            R.id.cancellationFragment,
            bundleOf("ELEGIBILITY" to eligibilityResponse)
        )
    }

    /**
     * Passes the contact response to protocolFragment under the key "CONTACT RESPONSE", spelled
     * with a space.
     */
    private fun onContactResponse(contactResponse: ContactResponse) {
        findNavController().navigate(
            R.id.protocolFragment,
            bundleOf("CONTACT RESPONSE" to contactResponse)
        )
    }

    /**
     * Only the interaction protocol, not the whole response, is forwarded to defaultFragment.
     */
    private fun onOrderCancellation(orderCancellationResponse: OrderCancellationResponse) {
        findNavController().navigate(
            R.id.defaultFragment,
            bundleOf("PROTOCOL" to orderCancellationResponse.interactionProtocol)
        )
    }

    /**
     * Turns "" into null so an empty URL takes the same path as a missing one.
     */
    private fun String?.nullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }

    /**
     * Shared by the three request streams and their error handlers, which reset the spinner to
     * normal before logging.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) binding.cancelButton.setActiveButtonLoading() else binding.cancelButton.setActiveButtonNormal()
    }

    companion object
}
