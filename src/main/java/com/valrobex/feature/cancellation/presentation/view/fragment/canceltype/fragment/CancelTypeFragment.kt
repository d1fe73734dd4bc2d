/*
 * Lists the cancellation types of a cached template and sends the chosen one on to the protocol
 * screen. Once the view exists, it loads the contact modules and asks the view model for the
 * cached template. A successful templateResult passes the template's inputs to cancelTypeFilter,
 * sets the title and runs the template's cancellation handling. Each successful inputsLiveData
 * builds the list, and a failure on either stream navigates to the error screen. A tapped row is
 * tracked and then passed to the protocol screen as a Parcelable argument.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.canceltype.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.feedback.SpacedDividerDecoration
import app.core.util.observeResult
import app.nav.deeplink.DeepLinkBridge
import app.platform.features.cancellation.R
import cancellation.databinding.CancelTypeFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import cancel.type.adapter.CancelTypeAdapter
import cancel.type.viewmodel.CancelTypeViewModel
import app.cancel.tagging.GATaggingDispatcher
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Inputs
import org.koin.android.ext.android.inject

internal class CancelTypeFragment : Fragment() {

    private lateinit var binding: CancelTypeFragmentBinding
    /**
     * Koin resolves this lazily, on first access, not when the fragment is constructed.
     */
    private val viewModel by inject<CancelTypeViewModel>()
    private val dialogDisplayer: CancellationNavigationHandler = CancellationNavigator()
    /**
     * Lazy because requireContext throws before the fragment is attached, so it can't run while
     * the property is initialized at construction.
     */
    private val dialogHelper by lazy { GATaggingDispatcher(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CancelTypeFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays ahead of the next line, because that line is where viewModel is first
        // accessed and so resolved.
        CancellationModules.loadContactModules()
        viewModel.getCancellationCache()
        observeViewModel()
    }

    private fun getSeparatorDrawable(): Drawable? {
        return ContextCompat.getDrawable(requireContext(), R.drawable.separator)
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and are registered again for the next view.
        viewModel.templateResult.observeResult(
            owner = viewLifecycleOwner,
            onSuccess = {
                viewModel.cancelTypeFilter(it.inputs)
                bindTemplate(it)
            },
            onError = {
                findNavController().navigate(R.id.action_cancelTypeFragment_to_errorFragment)
            }
        )

        viewModel.inputsLiveData.observeResult(
            owner = viewLifecycleOwner,
            onSuccess = {
                initCancelTypeList(it)
            },
            onError = {
                findNavController().navigate(R.id.action_cancelTypeFragment_to_errorFragment)
            }
        )
    }

    private fun bindTemplate(template: CancellationTemplate) {
        showInformation(template)
        setTitle(template)
    }

    private fun setTitle(template: CancellationTemplate) {
        binding.cancelTitle.text = template.name
    }

    /**
     * Runs on every successful inputsLiveData emission and sets a new layout manager and adapter
     * built from that list.
     */
    private fun initCancelTypeList(inputs: List<Inputs>) {
        with(binding.rvCancelType) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = createAdapter(inputs)
            addItemDecoration(SpacedDividerDecoration(getSeparatorDrawable()))
        }
    }

    private fun showInformation(template: CancellationTemplate) {
        // When the fragment has no activity, the cancellation handling is skipped without error.
        activity?.let {
            dialogDisplayer.handleCancellation(
                template,
                it,
                findNavController(),
                DeepLinkBridge
            )
        }
    }

    /**
     * The click lambda receives the tapped Inputs, which must be Parcelable for putParcelable to
     * accept it, and stores it under the key "INPUTS".
     */
    private fun createAdapter(inputs: List<Inputs>): CancelTypeAdapter {
        return CancelTypeAdapter(inputs) {
            trackSelection(it.label)
            findNavController().navigate(
                R.id.action_cancelTypeFragment_to_protocolFragment,
                Bundle().apply { putParcelable("INPUTS", it) }
            )
        }
    }

    private fun trackSelection(label: String?) {
        // Reads the selected template and position from the view model at tap time, together with
        // the row's label, which may be null.
        dialogHelper.trackTemplate(viewModel.selectedTemplate,viewModel.selectedPosition,
            label)
    }

    companion object

}
