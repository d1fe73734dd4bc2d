/*
 * Shows a downgrade product's benefits and loyalty options, lets the user open the terms document,
 * and hires the offer once a checkbox is ticked. onViewCreated reads the arguments, wires the
 * listeners, fills both lists, disables the hire button and then observes two view model streams.
 * The fieldDocuments result either opens a document URL in another app or navigates to the terms
 * error screen. The hireOffer result drives the button's loading state and navigates to the
 * success or confirmation error screen. selectedPosition, changed by taps in the loyalty list,
 * feeds both the hire request and the success arguments.
 */
package com.valrobex.feature.downgrade.presentation.view.fragment

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import app.session.CustomerSession
import app.core.util.observeAll
import app.core.util.observeResult
import app.mobile.core.common.utils.setOnClick
import app.mobile.feature.downgrade.R
import downgrade.binding.FragmentDowngradeConfirmationBinding
import app.downgrade.error.DowngradeErrorFragment
import app.downgrade.ui.list.BenefitAdapter
import app.downgrade.ui.list.LoyaltyAdapter
import app.downgrade.viewmodel.DowngradeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DowngradeConfirmationFragment : DowngradeErrorFragment() {

    private var termsAndContractError = false
    /**
     * Nullable throughout; each use falls back to an empty string, a null adapter or a skipped
     * step when it is null.
     */
    private var product: DowngradeProduct? = null

    val binding: FragmentDowngradeConfirmationBinding by lazy {
        FragmentDowngradeConfirmationBinding.inflate(layoutInflater)
    }

    /**
     * Index into product.loyaltiesWithBiggestDiscount; starting at 0 means the first loyalty
     * counts as selected until the user taps another.
     */
    private var selectedPosition: Int = 0

    private fun setupButton() {

        val nonAuthorizedButtonText = getString(R.string.to_hire)
        val loadingButtonText = getString(R.string.saving)
        val authorizedButtonText = getString(R.string.to_hire)

        binding.contractButton.setLayout(
            nonAuthorizedText = nonAuthorizedButtonText,
            loadingText = loadingButtonText,
            authorizedText = authorizedButtonText
        )
        // Starting disabled means hiring needs the checkbox ticked first, which calls
        // updateButtonState(true).
        binding.contractButton.setDisabled()
    }

    private fun setupListeners() {
        binding.apply {

            // The answer arrives through the fieldDocuments observer in observeViewModel, which
            // opens the URL or shows the terms error.
            tvSeeRule.setOnClick {
                viewModel.loadTermsAndContract(
                    CustomerSession.getAccountType(),
                    product?.partNumber.orEmpty()
                )
            }

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                updateButtonState(isChecked)
            }

            contractButton.setProgressButtonClickListener {
                errorView.trackContractOption(product?.productName.orEmpty())
                // The result comes back through hireOffer, whose loading, success and error
                // callbacks are set in observeViewModel.
                viewModel.loadHireOfferProtocol(
                    CustomerSession.getCustomerCode(),
                    viewModel.buildInteractionOffer(
                        jsonBadFormatted,
                        selectedPosition,
                        product
                    )
                )
            }
        }
    }

    private fun readArguments() {
        product = arguments?.getParcelable("PRODUCTS_ARGS")

        // A missing bundle or a missing key both give false.
        termsAndContractError = arguments?.getBoolean("TERMS_AND_CONTRACT_ERROR") ?: false

        // When the bundle carries TERMS_AND_CONTRACT_ERROR set to true, the same key
        // navigateToTermsError writes, the terms request is repeated as soon as the view is
        // created.
        if (termsAndContractError) {
            termsAndContractError = false
            viewModel.loadTermsAndContract(
                CustomerSession.getAccountType(),
                product?.partNumber.orEmpty()
            )
        }

    }

    private fun openUrl(url: String) {
        Toast.makeText(
            requireContext(),
            getString(R.string.downgrade_confirmation_redirect_terms),
            Toast.LENGTH_LONG
        )
            .show()

        // ACTION_VIEW with the parsed URI lets the system pick the app that shows the document.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    /**
     * Unticking only disables the button; the checkbox is re-enabled only on the ticked branch,
     * undoing the lock applied by showButtonLoading.
     */
    private fun updateButtonState(isChecked: Boolean) {
        if (isChecked) {
            binding.contractButton.setNormal()
            binding.checkBox.isEnabled = true
        } else {
            binding.contractButton.setDisabled()
        }
    }

    private fun navigateToTermsError() {
        val args = Bundle().apply {
            putBoolean("TERMS_AND_CONTRACT_ERROR", true)
        }
        // Uses the same destination as navigateToConfirmationError; only the boolean key in the
        // arguments tells the two errors apart.
        this@DowngradeConfirmationFragment.findNavController().navigate(
            R.id.action_confirmationFragment_to_downgradeCustomErrorFragment,
            args
        )
    }

    private fun navigateToConfirmationError() {
        val args = Bundle().apply {
            putBoolean("CONFIRMATION_ERROR", true)
        }
        this@DowngradeConfirmationFragment.findNavController().navigate(
            R.id.action_confirmationFragment_to_downgradeCustomErrorFragment,
            args
        )
    }

    private fun navigateToSuccess(protocolNumber: String?) {
        // Tracking happens only when the index is in range and that loyalty has a description;
        // with an empty list and index 0, getOrNull gives null and nothing is tracked.
        product?.loyaltiesWithBiggestDiscount?.getOrNull(selectedPosition)?.description?.let {
            errorView.trackFidelizedContract(
                binding.tvProductConfirmationTitle.text.toString(),
                it
            )
        }

        val args = Bundle().apply {
            putParcelable("PRODUCT_ARGS", product)
            // The protocol number can be null when the response or its field is null.
            putString("PROTOCOL_ARGS", protocolNumber)
            putInt("SELECTED_PRODUCT_POSITION", selectedPosition)
        }
        this@DowngradeConfirmationFragment.findNavController().navigate(
            R.id.action_downgradeConfirmationFragment_to_downgradeSuccessFragment,
            args
        )
    }

    private fun observeViewModel() {

        viewModel.fieldDocuments.observeResult(
            viewLifecycleOwner,
            onSuccess = { documents ->
                val url = documents.firstOrNull()?.field_document_url.orEmpty()
                if (url.isNotEmpty()) {
                    openUrl(url)
                } else {
                    navigateToTermsError()
                }
            },
            onError = {
                navigateToTermsError()
            }
        )

        viewModel.hireOffer.observeAll(
            viewLifecycleOwner,
            onSuccess = { response ->
                navigateToSuccess(response?.protocolNumber)
            },
            onError = {
                navigateToConfirmationError()
            },
            loading = { isLoading ->
                if (isLoading) {
                    showButtonLoading()
                } else {
                    updateButtonState(true)
                }
            }
        )
    }

    private fun showButtonLoading() {
        binding.contractButton.setLoading()
        binding.checkBox.isEnabled = false
    }

    private fun setupRecyclerViews() {

        binding.tvSeeRule.text =
            HtmlCompat.fromHtml(getString(R.string.see_rules), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Assigning rather than combining leaves the underline flag as the only paint flag.
        binding.tvSeeRule.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        product?.productName?.let {
            binding.tvProductConfirmationTitle.text = it
        }

        binding.rvConfirmationRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // With no product, the adapter stays null and the list shows nothing.
            adapter = product?.getAllBenefits()?.let { BenefitAdapter(it) }
        }

        binding.rvLoyalties.apply {
            layoutManager = LinearLayoutManager(requireContext())

            // Inside apply, this.adapter is the RecyclerView's own adapter, so after a tap the
            // whole list is redrawn with the new selectedPosition.
            adapter = product?.loyaltiesWithBiggestDiscount?.let { listOfLoyalties ->
                LoyaltyAdapter(listOfLoyalties) { position ->
                    selectedPosition = position
                    this.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed; back
        // then pops this screen from the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            this@DowngradeConfirmationFragment.findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments runs first so product is set before the listeners and lists read it;
        // observing comes last, once the views are ready.
        readArguments()
        setupListeners()
        setupRecyclerViews()
        setupButton()
        observeViewModel()
    }

    companion object
}
