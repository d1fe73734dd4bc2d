/*
 * Shows a cancellation template as a title, a list of its options and a row of action buttons, and
 * opens the cancel-type screen if loading the template fails. When the view is created, the
 * fragment subscribes to the view model's template result before asking it to load. A successful
 * template then sets up the list, the navigation handler, the title and the buttons, in that
 * order. Each button tap is first tagged with the view model's selected template and position. It
 * is then passed to the button action handler with callbacks that either go to the destination the
 * view model names or finish the activity.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.informationlist

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.nav.deeplink.DeepLinkBridge
import app.feedback.SpacedDividerDecoration
import app.core.util.observeResult
import app.platform.feature.cancellation.R
import cancellation.databinding.InformationListFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancellation.button.ButtonActionHandler
import app.cancellation.button.DefaultButtonActionHandler
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import app.cancel.tagging.GATagging
import app.cancel.tagging.GATaggingDispatcher
import feature.cancellation.informationlist.adapter.InformationListAdapter
import feature.cancellation.informationlist.viewmodel.InformationListViewModel
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Options
import org.koin.android.ext.android.getKoin

internal class InformationListFragment : Fragment() {
    private lateinit var binding: InformationListFragmentBinding
    /**
     * Resolved from Koin on first use, which happens in onViewCreated, after onCreateView has
     * loaded the usage modules; LazyThreadSafetyMode.NONE skips locking, so it must only be
     * touched from the main thread.
     */
    private val viewModel by lazy<InformationListViewModel>(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }
    private val navigationHandler: CancellationNavigationHandler = CancellationNavigator()
    private val buttonActionHandler: ButtonActionHandler = DefaultButtonActionHandler()
    /**
     * Lazy because requireContext throws until the fragment is attached; it is first read when a
     * button is tapped.
     */
    private val taggingDispatcher by lazy { GATaggingDispatcher(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InformationListFragmentBinding.inflate(layoutInflater, container, false)
        // Runs before onViewCreated reaches viewModel, so any definitions it registers are
        // available to that Koin lookup.
        CancellationModules.loadUsageModules()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before loadTemplate is called, and it is bound to
        // viewLifecycleOwner, so delivery stops when the view is destroyed even if the fragment
        // lives on.
        observeTemplate()
        viewModel.loadTemplate()
    }

    private fun observeTemplate() {
        // A failed load does not show an error here; it navigates straight to the cancel-type
        // fragment.
        viewModel.getTemplateLiveData().observeResult(
            viewLifecycleOwner,
            onSuccess = ::bindTemplate,
            onError = { findNavController().navigate(R.id.action_informationListFragment_to_cancelTypeFragment) }
        )
    }

    private fun bindTemplate(template: CancellationTemplate) {
        setupRecyclerView(template)
        setupNavigation(template)
        setTitle(template)
        setupButtons(template)
    }

    private fun setupButtons(template: CancellationTemplate) {
        binding.cancelButton.setupButtons(template.buttons, ::buttonAction)
    }

    private fun buttonAction(
        button: Button
    ) {
        trackButtonClick(button)
        // Tracking has already run, but when the fragment is detached and activity is null the
        // action itself is dropped.
        activity?.let {
            buttonActionHandler.performAction(
                cancellation = button,
                navigate = findNavController(),
                onNext = ::goToNextFragment,
                onNativeFallback = ::returnToHome,
                activity = it,
                deepLinkNavigate = DeepLinkBridge
            )
        }
    }

    private fun trackButtonClick(button: Button) {
        val template = viewModel.getSelectedTemplate()
        val position = viewModel.getPosition()
        taggingDispatcher.track(GATagging(template, position, button.tagging, button.name))
    }

    private fun goToNextFragment() {
        // The destination id comes from the view model, so this fragment does not choose the next
        // screen itself.
        findNavController().navigate(viewModel.getNextFragmentId())
    }

    private fun returnToHome() {
        requireActivity().finish()
    }

    private fun setTitle(template: CancellationTemplate) {
        binding.cancelTitle.text = template.name
    }

    private fun setupNavigation(item: CancellationTemplate) {
        activity?.let {
            navigationHandler.handleCancellation(
                cancellation = item,
                activity = it,
                navigate = findNavController(),
                deepLinkNavigate = DeepLinkBridge
            )
        }
    }

    private fun setupRecyclerView(item: CancellationTemplate) {
        with(binding.rvCancelType) {
            layoutManager = LinearLayoutManager(requireContext())
            // Declares that adapter content changes will not resize the RecyclerView, which lets
            // it skip relayout on those changes.
            setHasFixedSize(true)
            adapter = InformationListAdapter(options(item))
            // ContextCompat.getDrawable returns a nullable Drawable, so the decoration can receive
            // null.
            addItemDecoration(SpacedDividerDecoration(separatorDrawable))
        }
    }

    private fun options(template: CancellationTemplate): List<Options> = template.options

    /**
     * Computed on every read, so each access fetches the drawable from resources again.
     */
    private val separatorDrawable: Drawable?
        get() = ContextCompat.getDrawable(requireContext(), R.drawable.separator)

}
