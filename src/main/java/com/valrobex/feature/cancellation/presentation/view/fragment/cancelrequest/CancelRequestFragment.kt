/*
 * Shows a cancellation confirmation screen that loads a template through the view model and fills
 * its texts, image and buttons from it. A button tap is tracked and then handed to the action
 * handler, which can navigate, close the activity or send a cancel request. The template result
 * drives binding, while the cancel-response result drives the button's loading state and the move
 * to the next screen. The protocol and request body are stored when a request is sent, so a failed
 * request can pass them to the error screen. Observers are registered before the cache load
 * starts.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.cancelrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.nav.deeplink.DeepLinkBridge
import app.ui.helpers.ViewUtils
import app.core.util.observeAll
import app.core.util.observeResult
import app.base.features.cancellation.R
import cancellation.databinding.CancelRequestFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancel.quit.QuitCancelTracker
import app.cancel.tagging.GATagging
import app.cancel.tagging.GATaggingDispatcher
import app.cancellation.button.ButtonActionHandler
import app.cancellation.button.DefaultButtonActionHandler
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import app.cancelrequest.viewmodel.CancelRequestViewModel
import com.bumptech.glide.Glide
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody
import org.koin.android.ext.android.inject

class CancelRequestFragment : Fragment() {

    companion object {
        /**
         * Bundle keys for the protocol string and request body handed to the error screen; only
         * PROTOCOL_INFO is visible outside this class.
         */
        private const val PROTOCOL_JSON_KEY = "PROTOCOL_JSON"
        const val PROTOCOL_INFO = "PROTOCOL_INFO"
    }

    private lateinit var binding: CancelRequestFragmentBinding
    private val viewModel: CancelRequestViewModel by inject()
    private val dialogNavigator: CancellationNavigationHandler = CancellationNavigator()
    private val cancelActionHelper: ButtonActionHandler = DefaultButtonActionHandler()
    /**
     * Stays null, and protocolJson keeps its initial value, until saveProtocol runs, so an error
     * reported before any send carries those initial values.
     */
    private var postBody: PostOrderCancellationBody? = null
    private var protocolJson: String = ""
    /**
     * Lazy because requireContext throws until the fragment is attached, so building it at
     * construction would fail.
     */
    private val contextHolder: GATaggingDispatcher by lazy {
        GATaggingDispatcher(requireContext())
    }

    /**
     * Kept as a separate Lazy so the tracker is created only on first access in
     * dismissDialogIfShown.
     */
    private val cancelDialogLazy = lazy {
        QuitCancelTracker()
    }
    private val cancelDialog: QuitCancelTracker by cancelDialogLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancelRequestFragmentBinding.inflate(layoutInflater, container, false)
        // Koin's inject() resolves lazily, so loading the modules here comes before the first
        // viewModel access in onViewCreated.
        CancellationModules.loadCancellationModules()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        viewModel.loadCancellationCache()
    }

    private fun observeViewModel() {
        // A template error goes to the error screen with no arguments, unlike a failed cancel
        // request.
        viewModel.getTemplate().observeResult(
            owner = viewLifecycleOwner,
            onSuccess = { response -> bindTemplate(response) },
            onError = {
                findNavController().navigate(R.id.errorFragment)
            }
        )
        // The loading callback puts the cancel button into its loading state while the request
        // runs; success restores it before leaving the screen.
        viewModel.getCancelResponse().observeAll(
            owner = viewLifecycleOwner,
            onSuccess = {
                binding.cancelButton.setActiveButtonNormal()
                navigateToDefault(it)
            },
            onError = { navigateToError() },
            loading = { binding.cancelButton.setActiveButtonLoading() }
        )
    }

    private fun navigateToError() {
        findNavController().navigate(
            R.id.errorFragment, Bundle().apply {
                putString(PROTOCOL_JSON_KEY, protocolJson)
                putParcelable(PROTOCOL_INFO, postBody)
            }
        )
    }

    private fun navigateToDefault(response: OrderCancellationResponse) {
        findNavController().navigate(
            R.id.action_cancelRequestFragment_to_defaultFragment,
            Bundle().apply {
                // Passes the response's interaction protocol under a literal key rather than one
                // of the companion constants.
                putString("PROTOCOL", response.interactionProtocol)
            }
        )
    }

    /**
     * The template dialog is handled first, then buttons, image and texts are bound, and
     * quit-cancel tracking runs last.
     */
    private fun bindTemplate(response: CancellationTemplate) {
        showTemplateDialog(response)
        setupButtons(response)
        loadImage(response.urlImage)
        bindTexts(response)
        dismissDialogIfShown()
    }

    private fun bindTexts(response: CancellationTemplate) {
        binding.txtCancellationDescription.text = response.getTemplateText()
        binding.txtConfirmCancellationTitle.text = response.getTemplateName()
    }

    private fun showTemplateDialog(response: CancellationTemplate) {
        activity?.let { activity ->
            dialogNavigator.handleCancellation(
                cancellation = response,
                activity = activity,
                navigate = findNavController(),
                deepLinkNavigate = DeepLinkBridge
            )
        }
    }

    private fun setupButtons(response: CancellationTemplate) {
        binding.cancelButton.run {
            // Each button tap calls back into buttonAction on this fragment.
            setupButtons(response.buttons, this@CancelRequestFragment::buttonAction)
            setActiveButtonNormal()
        }
    }

    private fun loadImage(urlImage: String?) {
        // A null URL hides the image view; otherwise the URL is adjusted by ViewUtils for the
        // device before Glide loads it.
        urlImage?.let { url ->
            Glide.with(requireContext())
                .load(ViewUtils.replaceResolution(url, requireContext()))
                .into(binding.imgFileCancellation)
        } ?: run {
            binding.imgFileCancellation.isVisible = false
        }
    }

    private fun buttonAction(button: Button) {
        // Tracking runs before the action, so the click is recorded even when the action finishes
        // the activity.
        trackButtonClick(button)
        cancelActionHelper.performAction(
            cancellation = button,
            navigate = findNavController(),
            onNativeFallback = ::returnToHome,
            onJson = ::sendRequest,
            activity = requireActivity(),
            deepLinkNavigate = DeepLinkBridge
        )
    }

    private fun returnToHome() {
        requireActivity().finish()
    }

    private fun sendRequest(protocol: String?) {
         // With a protocol, the request is sent and its data stored for a possible error screen; a
         // null protocol goes straight to the error screen without arguments.
         protocol?.let {
             viewModel.sendCancelRequest(it)
             saveProtocol(it)
         }?: run {
             findNavController().navigate(R.id.errorFragment)
         }
    }

    private fun saveProtocol(
        protocol: String
    ) {
        // The body comes from the view model at the moment of sending, so it matches the request
        // just issued.
        postBody = viewModel.buildCancelBody()
        protocolJson = protocol
    }

    /**
     * Null template text or name shows as blank instead of failing.
     */
    private fun CancellationTemplate.getTemplateText(): String =
        text.orEmpty()

    private fun CancellationTemplate.getTemplateName(): String =
        name.orEmpty()

    private fun trackButtonClick(
        button: Button
    ) {
        // The tag combines the view model's selected template and position with the tapped
        // button's tagging and name.
        contextHolder.track(
            gaTagging = GATagging(
                screen = viewModel.selectedTemplate,
                screenPos = viewModel.position,
                tagging = button.tagging,
                dynamicText = button.name
            )
        )
    }

    private fun dismissDialogIfShown() {
        cancelDialog.apply {
            // Records a successful result with no step, and only when a quit-cancel flow is
            // active.
            if (isQuitCancelFlow()) trackQuitCancelResult(step = null, isSuccess = true)
        }
    }

}
