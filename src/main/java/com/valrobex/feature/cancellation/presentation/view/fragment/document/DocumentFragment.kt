/*
 * Asks the customer to confirm their CPF for a cancellation template and moves on to the
 * information list once the view model accepts it. The cached template arrives through
 * documentLiveData and is bound to a dialog, image, buttons, CPF field and texts, with the button
 * starting disabled until the user types. A button tap is tracked and handed to the button action
 * handler, whose onNext path sends the stored CPF and the session user id to checkCpfComparison.
 * The outcome comes back through documentResult: success clears the field and navigates, and
 * failure disables the button and marks the field.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.util.observeResult
import app.session.CustomerSession
import app.ui.helpers.ViewUtils
import app.nav.deeplink.DeepLinkBridge
import app.platform.features.cancellation.R
import cancellation.databinding.DocumentFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancellation.button.ButtonActionHandler
import app.cancellation.button.DefaultButtonActionHandler
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import document.viewmodel.DocumentViewModel
import app.cancel.tagging.GATagging
import app.cancel.tagging.GATaggingDispatcher
import com.bumptech.glide.Glide
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Inputs
import org.koin.android.ext.android.inject

internal class DocumentFragment : Fragment() {

    private lateinit var binding: DocumentFragmentBinding
    private val viewModel by inject<DocumentViewModel>()
    private val dialogDisplayer: CancellationNavigationHandler = CancellationNavigator()
    private val documentStrategy: ButtonActionHandler = DefaultButtonActionHandler()
    /**
     * Written only by the field callback in setupCpfInput and read only in goToNextFragment.
     */
    private var cpfNumber: String = ""
    /**
     * Lazy because requireContext can't be called before the fragment is attached.
     */
    private val dialogHelper by lazy { GATaggingDispatcher(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DocumentFragmentBinding.inflate(layoutInflater, container, false)
        // Runs in onCreateView, before onViewCreated first touches the lazily injected viewModel.
        CancellationModules.loadPaymentModules()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getCancellationCache()
        observeState()
        setupCpfInput()
    }

    private fun observeState() {
        // A failed template load goes to the error destination by its id, and nothing on the
        // screen is bound.
        viewModel.documentLiveData.observeResult(
            owner = viewLifecycleOwner,
            onSuccess = {
                bindTemplate(it)
            },
            onError = {
                findNavController().navigate(R.id.errorFragment)
            }
        )

        // Result of the CPF check started by goToNextFragment
        viewModel.documentResult.observeResult(
            owner = viewLifecycleOwner,
            onSuccess = {
                onCpfSubmitted()
            },
            onError = {
                onLoadingHidden()
            }
        )
    }

    private fun setupCpfInput() {
        with(binding.customDocument) {
            // Every new value makes the button active and clears any error borders before the value is
            // stored.
            setCallback {
                binding.cancelButton.setActiveButtonNormal()
                binding.customDocument.resetBorders()
                cpfNumber = it
            }
        }
    }

    private fun bindTemplate(template: CancellationTemplate) {
        showDialog(template)
        bindImage(template)
        // The order matters here. bindCpfInput runs after bindButtons, so when there is no textbox
        // input its active button overrides the disabled one of bindButtons.
        bindButtons(template)
        bindCpfInput(template)
        bindTexts(template)
    }

    private fun bindTexts(template: CancellationTemplate) {
        binding.txtVerificationTitle.text = template.name
        binding.txtVerificationDescription.text = template.text
    }

    private fun bindImage(template: CancellationTemplate) {
        // takeIfNotEmpty maps both null and "" to null, so with no URL the block is skipped and
        // the image view's visibility is left unchanged; for example, urlImage = "" loads nothing.
        template.urlImage.takeIfNotEmpty()?.let {
            // The inner lambda names its parameter context, so inside it "it" still refers to the
            // image URL handed to replaceResolution.
            val imageSize = requireContext().let {context ->
                ViewUtils.replaceResolution(it, context)
            }
            Glide.with(requireContext())
                .load(imageSize)
                .into(binding.imgCpfVerification)
            binding.imgCpfVerification.visibility = View.VISIBLE
        }
    }

    private fun bindCpfInput(template: CancellationTemplate) {
        val textBoxInput = findTextboxInput(template)
        if (textBoxInput != null) {
            // A null error from the template becomes an empty string.
            binding.customDocument.setErrorText(textBoxInput.error.orEmpty())
        } else {
            // Unlike GONE, INVISIBLE keeps the field's layout space, and enabling the button lets
            // the user go on without typing a CPF.
            binding.customDocument.visibility = View.INVISIBLE
            binding.cancelButton.setActiveButtonNormal()
        }
    }

    private fun findTextboxInput(template: CancellationTemplate): Inputs? {
        // Matches the type case-insensitively and takes only the first match; for example, type
        // "TextBox" lowercases to "textbox" and is found, while a null type never matches.
        return template.inputs.firstOrNull { input ->
            input.type?.lowercase() == "textbox"
        }
    }

    /**
     * A failed check disables the button again and marks the field with error borders. The entered
     * CPF is kept.
     */
    private fun onLoadingHidden() {
        binding.cancelButton.disableActiveButton()
        binding.customDocument.showErrorBorders()
    }

    /**
     * A passed check clears the field and its borders and ends the button's loading before navigating.
     */
    private fun onCpfSubmitted() {
        binding.customDocument.resetBorders()
        binding.customDocument.clear()
        binding.cancelButton.setActiveButtonNormal()
        navigateToInformationList()
    }

    private fun bindButtons(template: CancellationTemplate) {
        with(binding.cancelButton) {
            setupButtons(template.buttons, ::buttonAction)
            // Stays disabled until the field's callback or bindCpfInput activates it.
            disableActiveButton()
        }
    }

    private fun buttonAction(button: Button) {
        // Tracking runs before the action, even when there is no activity to perform it with.
        trackButtonTap(button)
            activity?.let {
                // The handler decides what the button does; goToNextFragment and returnToHome are
                // the callbacks it may invoke for the next-step and native-fallback cases.
                documentStrategy.performAction(
                    cancellation = button,
                    navigate = findNavController(),
                    onNext = ::goToNextFragment,
                    onNativeFallback = ::returnToHome,
                    activity = it,
                    deepLinkNavigate = DeepLinkBridge.instance
                )
            }
    }

    private fun trackButtonTap(button: Button){
        // Combines the view model's selected template and position with the tapped button's
        // tagging and name.
        dialogHelper.track(
            GATagging(
            viewModel.selectedTemplate,
            viewModel.selectedPosition,
            button.tagging,
            button.name
        )
        )
    }

    private fun navigateToInformationList() {
        findNavController().navigate(R.id.action_documentFragment_to_informationListFragment)
    }

    private fun returnToHome() {
        // Finishing the hosting activity leaves the cancellation flow; requireActivity throws if
        // the fragment is detached.
        requireActivity().finish()
    }

    private fun showDialog(template: CancellationTemplate) {
        activity?.let {
            dialogDisplayer.handleCancellation(
                template,
                it,
                findNavController(),
                DeepLinkBridge.instance
            )
        }
    }

    /**
     * Called by the button handler as its onNext callback; the session user id supplies
     * documentNumber.
     */
    private fun goToNextFragment() {
        binding.cancelButton.setActiveButtonLoading()
        // Shows loading until documentResult reports back. The CPF can be empty if nothing was
        // typed.
        viewModel.checkCpfComparison(cpfValue = cpfNumber, documentNumber = CustomerSession.getUserId())
    }

    /**
     * Returns null for both null and empty strings, so a single ?.let covers both cases.
     */
    private fun String?.takeIfNotEmpty(): String? {
        return if (this.isNullOrEmpty()) null else this
    }

    companion object

}
