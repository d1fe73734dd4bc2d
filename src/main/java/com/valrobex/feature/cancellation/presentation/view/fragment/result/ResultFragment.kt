/*
 * Shows the outcome of a cancellation: an optional image, a title, a message with the protocol
 * number filled in, a copy-to-clipboard control and action buttons. A failed template load
 * navigates to errorFragment. The protocol is read from the "PROTOCOL" fragment argument each time
 * it is needed. Binding a template also hides the host activity's navigation icon and tags the
 * first button. Every button callback, whether next, try again or native fallback, finishes the
 * activity.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.nav.deeplink.DeepLinkBridge
import app.ui.helpers.ViewUtils
import app.core.util.observeResult
import app.text.copyToClipboardFromFragment
import app.text.showToast
import app.platform.feature.cancellation.R
import cancellation.databinding.ResultFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancellation.button.ButtonActionHandler
import app.cancellation.button.DefaultButtonActionHandler
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import app.cancel.tagging.GATagging
import app.cancel.tagging.GATaggingDispatcher
import app.cancellation.result.CancellationResultViewModel
import com.bumptech.glide.Glide
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import org.koin.android.ext.android.getKoin

internal class ResultFragment : Fragment() {
    private lateinit var binding: ResultFragmentBinding
    private val viewModel by lazy<CancellationResultViewModel>(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }
    private val navigationHandler: CancellationNavigationHandler = CancellationNavigator()
    private val buttonActionHandler: ButtonActionHandler = DefaultButtonActionHandler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResultFragmentBinding.inflate(layoutInflater, container, false)
        // Must run before onViewCreated first resolves viewModel from Koin.
        CancellationModules.loadDeviceModules()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTemplate()
        viewModel.fetchTemplate()
    }

    private fun observeTemplate() {
        viewModel.templateLiveData.observeResult(
            owner = viewLifecycleOwner,
            onSuccess = ::bindTemplate,
            onError = { findNavController().navigate(R.id.errorFragment) }
        )
    }

    private fun bindTemplate(template: CancellationTemplate) {
        loadImage(template.urlImage)
        setTexts(template)
        setupButtons(template)
        setupNavigation(template)
        setupCopyButton()
        trackFirstButton(template)
    }

    private fun trackFirstButton(template: CancellationTemplate) {
        // Requires at least one button, since indexing an empty list throws. A new dispatcher is
        // created on each call, and the button name is passed as null, unlike in the information
        // list screen.
        GATaggingDispatcher(requireContext()).track(GATagging(viewModel.currentKey, viewModel.position, template.buttons[0].tagging, null))
    }

    private fun loadImage(url: String?) {
        // When the URL is non-null, it is first passed through ViewUtils.replaceResolution with
        // the current context and then loaded by Glide. When it is null, the image view is removed
        // from layout.
        if (url != null) {
            Glide.with(requireContext())
                .load(ViewUtils.replaceResolution(url, requireContext()))
                .into(binding.icDefault)
        } else {
            binding.icDefault.visibility = View.GONE
        }
    }

    private fun setupCopyButton() {
        // protocol() is evaluated when the icon is tapped, not when the listener is set.
        binding.icCopy.setOnClickListener { shareProtocol(protocol()) }
    }

    private fun setupButtons(template: CancellationTemplate) {
        binding.cancelButton.setupButtons(template.buttons, ::buttonAction)
    }

    private fun setTexts(template: CancellationTemplate) {
        binding.txtDefaultTitle.text = title(template)
        binding.txtDefaultMessage.text = formatText(template)
        binding.protocolText.text = protocol()
    }

    /**
     * A null template name shows as an empty title.
     */
    private fun title(template: CancellationTemplate): String = template.name.orEmpty()

    // Fills the protocol number into the template's message placeholder.
    private fun formatText(template: CancellationTemplate): String {
        // The match is case-sensitive and replaces every occurrence. For example, text "Ref
        // {{interactionProtocol}}" with PROTOCOL "123" becomes "Ref 123". A missing argument
        // replaces the placeholder with "", and null text yields "".
        return template.text?.replace("{{interactionProtocol}}", protocol(), false).orEmpty()
    }

    private fun buttonAction(
        button: Button
    ) {
        // All three callbacks point to returnToHome, so proceeding, retrying and falling back all
        // end the activity.
        activity?.let { activity ->
            buttonActionHandler.performAction(
                cancellation = button,
                navigate = findNavController(),
                onNext = ::returnToHome,
                onTryAgain = ::returnToHome,
                onNativeFallback = ::returnToHome,
                activity = activity,
                deepLinkNavigate = DeepLinkBridge
            )
        }
    }

    private fun returnToHome() {
        requireActivity().finish()
    }

    private fun setupNavigation(item: CancellationTemplate) {
        // The cast throws ClassCastException unless the fragment is hosted by
        // CancellationManagerActivity.
        activity?.let {
            navigationHandler.handleCancellation(
                cancellation = item,
                activity = it,
                navigate = findNavController(),
                deepLinkNavigate = DeepLinkBridge
            )
            (it as CancellationManagerActivity).hideNavigationIcon()
        }
    }

    private fun shareProtocol(text: String) {
        // The same string serves as the clipboard label and the toast message.
        val copied = getString(R.string.share_protocol)

        copyToClipboardFromFragment(
            fragment = this,
            value = text,
            label = copied
        )

        requireContext().showToast(copied)
    }

    /**
     * Returns "" when the fragment has no arguments or no "PROTOCOL" entry.
     */
    private fun protocol(): String = arguments?.getString("PROTOCOL").orEmpty()

    private companion object Companion
}
