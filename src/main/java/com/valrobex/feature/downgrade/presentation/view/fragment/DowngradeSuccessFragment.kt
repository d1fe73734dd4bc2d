/*
 * Shows the result of a completed plan change, listing the product's benefits together with
 * today's date, the protocol and the selected position. The success event is tracked at most once
 * per instance, and back press and the home button both leave the flow through DowngradeActivity.
 */
package com.valrobex.feature.downgrade.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helpers.DateUtils
import app.mobile.core.common.utils.setOnClick
import downgrade.analytics.ChangePlanTracker
import downgrade.binding.DowngradeSuccessBinding
import app.downgrade.ui.list.BenefitAdapter
import com.valrobex.feature.downgrade.presentation.view.activity.DowngradeActivity
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct

class DowngradeSuccessFragment : Fragment() {

    private var protocol: String? = null

    private var selectedPosition: Int? = null

    private var product: DowngradeProduct? = null

    /**
     * Guards the analytics call so that rebuilding the view does not track a second success.
     */
    private var successTracked = false

    private val binding by lazy { DowngradeSuccessBinding.inflate(layoutInflater) }

    private val tracker by lazy { ChangePlanTracker(requireContext()) }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (activity as DowngradeActivity).exitFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the screen was restored, so tracking is treated as already
        // done.
        successTracked = successTracked || savedInstanceState != null

        readArguments()
        setupBenefits()
        setupHomeButton()
    }

    private fun readArguments() {
        product = arguments?.getParcelable("PRODUCT_ARGS")
        protocol = arguments?.getString("PROTOCOL_ARGS")
        // Bundle.getInt yields 0 when the key is absent, so this is null only when there are no
        // arguments at all.
        selectedPosition = arguments?.getInt("SELECTED_PRODUCT_POSITION")
    }

    private fun setupHomeButton() {
        binding.btnHome.setOnClick {
            (activity as DowngradeActivity).exitFlow()
        }
    }

    private fun setupBenefits() {
        binding.benefits.layoutManager =
            LinearLayoutManager(requireContext())

        // With no product the adapter stays null, so no benefits appear and nothing is tracked.
        binding.benefits.adapter = product?.let { prod ->
            if (!successTracked) tracker.trackPlanChangeSuccess(prod.productName.orEmpty())
            successTracked = true

            BenefitAdapter(
                prod.getAllBenefitsWithProtocolAndDate(DateUtils.formatCurrentTime("dd/MM/yyyy"), protocol, selectedPosition)
            )
        }
    }
}
