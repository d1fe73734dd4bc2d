/*
 * Shows a cancellation screen driven by a server template and sends each button press to a
 * handler. Eligibility comes from the fragment arguments when present and is otherwise fetched by
 * the view model. Results then move through three observed streams: eligibility, then templates,
 * then the selected template. Any error in these streams opens the error screen. A shimmer and a
 * view flipper mark loading, and "try again" rewinds the flipper and repeats the same loading
 * path.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.helpers.ViewUtils
import app.core.util.observeResult
import app.nav.deeplink.DeepLinkBridge
import app.res.drawable.ViewIds
import cancellation.databinding.CancellationFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancel.flow.CancelFlowType
import app.cancel.quit.QuitCancelTracker
import app.cancel.tagging.GATagging
import app.cancel.tagging.GATaggingDispatcher
import app.cancellation.button.ButtonActionHandler
import app.cancellation.button.DefaultButtonActionHandler
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import app.cancellation.viewmodel.CancellationManagerViewModel
import com.bumptech.glide.Glide
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import org.koin.android.ext.android.inject

class CancellationFragment : Fragment() {
    /**
     * Assigned in onCreateView, so every use must come after it. Reading it earlier throws,
     * because the property is lateinit.
     */
    private lateinit var binding: CancellationFragmentBinding

    /**
     * Koin resolves this lazily, on first access. That first access is in loadEligibility, which
     * runs after loadOrderModules.
     */
    private val viewModel: CancellationManagerViewModel by inject()
    private val navigationHandler: CancellationNavigationHandler =
        CancellationNavigator()
    private
    val buttonActionHandler: ButtonActionHandler = DefaultButtonActionHandler()

    /**
     * Lazy because requireContext() throws before the fragment is attached. The first use is in
     * click or template tracking, when a context exists.
     */
    private val gaTaggingDispatcher: GATaggingDispatcher by lazy {
        GATaggingDispatcher(requireContext())
    }

    private val quitCancelTracker: QuitCancelTracker by lazy {
        QuitCancelTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, not the inflater parameter. attachToRoot is
        // false because the fragment manager adds the returned root itself.
        binding = CancellationFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadEligibility, since that is where the injected view model is first
        // resolved.
        CancellationModules.loadOrderModules()
        loadEligibility()
        observeViewModel()
    }

    /**
     * Starts the shimmer. If the arguments hold an eligibility parcel under ELEGIBILITY, the
     * eligibility fetch is skipped.
     */
    private fun loadEligibility() {
        setShimmer(true)
        val eligibilityData =
            arguments?.getParcelable<CancellationEligibilityResponse>(ELEGIBILITY)
        eligibilityData?.let {

            // Goes straight to the template step with the eligibility that was passed in.
            viewModel.loadTemplate(it)
        } ?: run {
            // The fetched result comes back through observeEligibility in observeViewModel.
            viewModel.loadCancellationEligibility()
        }
    }

    private fun observeViewModel() {
        // Eligibility, once loaded, feeds loadTemplate. Its result arrives on observeTemplates and
        // then observeTemplate.
        viewModel.observeEligibility().observeResult(viewLifecycleOwner,
            onSuccess = {
                viewModel.loadTemplate(it)
            },
            onError = {
                findNavController().navigate(ViewIds.errorFragment)
            })
        // A templates result goes to loadCacheTemplates. The template to render comes only from
        // observeTemplate.
        viewModel.observeTemplates().observeResult(viewLifecycleOwner,
            onSuccess = {
                viewModel.loadCacheTemplates(it)
            },
            onError = {
                findNavController().navigate(ViewIds.errorFragment)
            })
        // This is the only place the shimmer stops and the flipper switches to content (child 1).
        viewModel.observeTemplate().observeResult(viewLifecycleOwner,
            onSuccess = {
                setShimmer(false)
                showChild(1)
                renderTemplate(it)
                trackNotEligible(it)
            },
            onError = {
                findNavController().navigate(ViewIds.errorFragment)
            })

    }

    /**
     * The header action runs first, then the image, the texts and the buttons are filled in.
     */
    private fun renderTemplate(template: CancellationTemplate) = with(binding) {
        val cancelFragment = includeCancellationFragment
        handleHeaderAction(template)
        loadImage(template.urlImage)
        renderTitle(template)
        setupButtons(template)
    }

    /**
     * Tracking runs before the action, so the click is recorded even if the action navigates away
     * or finishes the activity. With no activity attached, only tracking runs.
     */
    private fun clickAction(button: Button) {
        trackButtonClick(button)
        activity?.let { activity ->
            buttonActionHandler.performAction(
                cancellation = button,
                navigate = findNavController(),
                onNext = { navigateToNextScreen() },
                onTryAgain = { tryAgainClick() },
                onNativeFallback = { returnToHome() },
                activity = activity,
                deepLinkNavigate = DeepLinkBridge
            )
        }
    }

    private fun navigateToNextScreen() {
        // The view model picks the navigation action id, so the next destination depends on its
        // state.
        val destinationActionId = viewModel.getDestinationActionId()
        findNavController().navigate(destinationActionId)
    }

    private fun returnToHome() {
        requireActivity().finish()
    }

    /**
     * Every click sends a GA event with the current template, position, the button tagging and the
     * button name.
     */
    private fun trackButtonClick(button: Button) {
        gaTaggingDispatcher.track(
            GATagging(
                screen = viewModel.getSelectedTemplate(),
                screenPos = viewModel.getSelectedPosition(),
                tagging = button.tagging,
                dynamicText = button.name
            )
        )
        // Only the QUIT_CANCEL flow adds quit tracking. openWith is compared in lower case: "Next"
        // becomes "next" and saves the flow with the button name. A null or any other openWith
        // calls trackQuitCancel instead.
        if (viewModel.getCancellationFlow() == CancelFlowType.QUIT_CANCEL) {
            if (button.openWith?.lowercase() == "next") {
                quitCancelTracker.saveQuitCancelFlow(
                    viewModel.getCancellationFlow(),
                    button.name
                )
            } else {
                quitCancelTracker.trackQuitCancel(button.name)
            }
        }
    }

    /**
     * Sends a screen event for the two not-eligible flows only. It uses the first button's tagging
     * and no dynamic text.
     */
    private fun trackNotEligible(template: CancellationTemplate) {
        // Reads buttons[0], so a template without buttons is not tracked for the not-eligible flows.
        if ((viewModel.getCancellationFlow() == CancelFlowType.CANCEL_NOT_ELIGIBLE || viewModel.getCancellationFlow() == CancelFlowType.QUIT_CANCEL_NOT_ELIGIBLE) && template.buttons.isNotEmpty()) {
            gaTaggingDispatcher.track(
                GATagging(
                    screen = viewModel.getSelectedTemplate(),
                    screenPos = viewModel.getSelectedPosition(),
                    tagging = template.buttons[0].tagging,
                    dynamicText = null
                )
            )
        }
    }

    private fun setupButtons(template: CancellationTemplate) {
        val cancelFragment = binding.includeCancellationFragment
        // Each button built from template.buttons gets a callback that routes it through
        // clickAction.
        cancelFragment.cancelButton.setupButtons(template.buttons) { button ->
            clickAction(button)
        }
    }

    /**
     * Child 0 is shown while reloading after "try again". Child 1 is shown once a template
     * arrives.
     */
    private fun showChild(ordinal: Int) {
        binding.cancellationFlipper.displayedChild = ordinal
    }

    private fun loadImage(imageUrl: String?) = with(binding.includeCancellationFragment) {
        imageUrl?.let {
            icWarningCancellation.visibility = View.VISIBLE
            // The URL goes through ViewUtils.replaceResolution with the current context before
            // Glide loads it into the view.
            Glide.with(requireContext())
                .load(ViewUtils.replaceResolution(imageUrl, requireContext()))
                .into(icWarningCancellation)
        } ?: run {
            // A null URL hides the image. A later template with a URL shows it again.
            icWarningCancellation.visibility = View.GONE
        }
    }

    private fun setShimmer(isLoading: Boolean) {
        val shimmerLayout = binding.includeViewLoadingDefaultTemplate.rootView
        // Called with true in loadEligibility and with false only when a template arrives. An
        // error therefore navigates away without stopping the shimmer.
        if (isLoading) shimmerLayout.startShimmerAnimation() else shimmerLayout.stopShimmerAnimation()
    }

    private fun renderTitle(template: CancellationTemplate) {
        binding.includeCancellationFragment.txtCancellationTitle.text = template.name
        binding.includeCancellationFragment.txtSubtitle.text = template.text
    }

    /**
     * Passes the template to the navigation handler together with the nav controller and
     * DeepLinkBridge. It is skipped when no activity is attached.
     */
    private fun handleHeaderAction(template: CancellationTemplate) {
        activity?.let { currentActivity ->
            navigationHandler.handleCancellation(
                cancellation = template,
                navigate = findNavController(),
                activity = currentActivity,
                deepLinkNavigate = DeepLinkBridge
            )
        }

    }

    private fun tryAgainClick() {
        // loadEligibility reads the arguments again, so an eligibility passed in at creation skips
        // the fetch on every retry too.
        showChild(0)
        loadEligibility()
    }

    companion object {
        /**
         * Argument key under which callers may pass a CancellationEligibilityResponse parcel.
         */
        const val ELEGIBILITY = "ELEGIBILITY"
    }

}
