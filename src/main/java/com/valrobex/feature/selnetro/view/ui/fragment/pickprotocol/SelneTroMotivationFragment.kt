/*
 * Shows a reason-selection screen. The view model's REQUEST_REASON template fills the toolbar, a
 * name label and a set of action buttons, and each template input becomes an option in radioList.
 * Tapping an option stores its label in selectedItem and calls submitAction on recordButton. A
 * button's callback logs its analytics tagging and passes its openWith and url to handleRedirect.
 * navigateNext moves on to the shipping choice and saves selectedItem in the view model as the
 * request reason.
 */
package com.valrobex.feature.selnetro.view.ui.fragment.pickprotocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.nav.deeplink.DeepLinkBridge
import app.feedback.BaseRedirectFragment
import app.analytics.survey2.SurveyEventTracker
import app.selnetro.binding.FragmentSelneTroMotivationBinding
import app.selnetro.binding.PickProtocolBinding
import app.feature.di.FeatureModules
import selnetro.viewmodel.SelneTroViewModel
import com.valrobex.feature.selnetro.view.ui.fragment.ChooseOfShippingRecordFragment
import com.valrobex.network.feature.selnetro.model.Button
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelneTroMotivationFragment : BaseRedirectFragment() {

    val viewModel by viewModel<SelneTroViewModel>()
    lateinit var binding: FragmentSelneTroMotivationBinding
    /**
     * Label of the last tapped option. It is null until an option is tapped, and is then sent as
     * an empty string both to analytics and to the view model.
     */
    private var selectedItem: String? = null
    private var response: SelneTroResponse? = null

    /**
     * Set in onViewCreated. Because it is lateinit, reading it before then throws.
     */
    private lateinit var gaHelper: SurveyEventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelneTroMotivationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The modules are loaded before the lazily created viewModel is first used, which happens
        // in loadResponse.
        FeatureModules.loadModules()
        gaHelper = SurveyEventTracker(requireContext())
        // loadResponse has to run before bindInputs, because bindInputs reads the response field
        // that loadResponse fills. With no template, both leave the screen empty.
        loadResponse()
        bindInputs()
    }

    fun loadResponse() {
        // A null template skips the header, button and name binding.
        response = viewModel.getSelneTroTemplate(PageTemplateEnum.REQUEST_REASON)
        response?.let {
            bindHeader(it)
            bindButtons(it.buttons)
            bindName(it)
        }
    }

    fun bindName(response: SelneTroResponse) {
        binding.tvName.text = response.name
    }

    fun bindHeader(response: SelneTroResponse) {
        binding.include.apply {
            toolbarTitle.text = response.headerTitle
            ivBackButton.visibility = View.VISIBLE
            ivBackButton.setOnClickListener {
                // If there is no headerButton, openWith and url both fall back to empty strings.
                handleRedirect(response.headerButton?.openWith ?: "", response.headerButton?.url ?: "")
            }
        }
    }

    fun bindButtons(list: List<Button>?) {
        binding.recordButton.apply {
            // A null list is treated as empty, so no buttons are shown.
            setupButtons(list.orEmpty()) { button ->
                trackGaEvent(button)
                handleRedirect(button.openWith, button.url)
            }
            resetActiveButton()
        }
    }

    fun trackGaEvent(button: Button) {
        button.tagging?.ganalytics?.let {
            gaHelper.trackEventWithOption(
                it.category,
                it.action,
                it.label,
                selectedItem ?: ""
            )
        }
    }

    override fun openNativeScreen(schema: String) {
        // The second argument is always empty. The hosting activity is finished right after the
        // deep link is dispatched.
        DeepLinkBridge.instance.dispatchDeepLink(schema ?: "", "")
        requireActivity().finish()
    }

    override fun navigateNext() {
        ChooseOfShippingRecordFragment.navigateToChooseOfShipping(findNavController())
        viewModel.setRequestReason(selectedItem ?: "")
    }

    override fun onTryAgain() {

    }

    fun bindInputs() {
        response?.inputs?.let {
            it.forEach { item ->
                val pickProtocolBinding =
                    PickProtocolBinding.inflate(LayoutInflater.from(requireContext()))
                // A null label leaves the option with no text and, because of the next line, with
                // no click handler.
                pickProtocolBinding.root.text = item.label
                item.label?.let {label ->  showInputOption(pickProtocolBinding, label) }
                binding.radioList.addView(pickProtocolBinding.root)
                // This runs once for each input, but each call replaces the group's single
                // listener.
                setupRadioListener()
            }
        }
    }

    fun showInputOption(pickProtocolBinding: PickProtocolBinding, label: String) {
        pickProtocolBinding.root.setOnClickListener {
            selectedItem = label
            // The label is stored before submitAction, so any tracking or navigation reached from
            // it sees the new selection.
            submit()
        }
    }

    fun setupRadioListener() {
        binding.radioList.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                group.check(checkedId)
            }
        }
    }

    fun submit() {
        binding.recordButton.submitAction()
    }
}
