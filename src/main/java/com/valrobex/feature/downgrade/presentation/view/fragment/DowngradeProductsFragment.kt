/*
 * Shows the products a customer can downgrade to, taking them from the arguments when present and
 * otherwise from a chain of view model loads. The chain runs eligibility, then the error config,
 * then the change-plan list, then the filtered list, which is finally shown. Each observer fires
 * the next load, so the chain only moves forward while the fields filled at earlier steps stay
 * set. Outcomes other than a clear customer or a usable list open the custom error destination,
 * and tapping a product opens confirmation.
 */
package com.valrobex.feature.downgrade.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helpers.DateUtils
import app.core.util.observeAll
import app.core.util.observeResult
import app.core.util.observeSuccess
import app.session.AppConfig2 as AppConfig
import app.session.CustomerSession
import app.text.toArrayList
import app.resource.ViewIds
import downgrade.binding.DowngradeProductsBinding
import app.downgrade.ui.list.ProductAdapter
import app.downgrade.error.DowngradeErrorFragment
import app.downgrade.viewmodel.DowngradeViewModel
import com.valrobex.network.feature.downgrade.data.model.entity.Address
import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.Customer
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class DowngradeProductsFragment : DowngradeErrorFragment() {

    /**
     * When present, these products are shown directly and the eligibility chain is skipped; the
     * same list is forwarded to the custom error screen.
     */
    private var productsArgs: ArrayList<DowngradeProduct>? = null

    /**
     * Set on eligibility success; it later supplies the fidelity entry for error bundles and the
     * input to loadChangePlanList.
     */
    private var eligibilityResponse: DowngradeEligibilityResponse? = null

    /**
     * Assigned only for non-premium sessions, then read again when the filtered list arrives.
     */
    private lateinit var enumConfig: EnumErrorConfig

    private var contactResponse: CustomerContactResponse? = null

    private val binding by lazy { DowngradeProductsBinding.inflate(layoutInflater) }

    private val productsViewModel: DowngradeViewModel by viewModel()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        // Back press enables sandbox mode before going up, instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            AppConfig.setSandbox(true)
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must be read first, because the next step chooses its path from productsArgs
        // and contactResponse.
        readArguments()
        loadProductsOrEligibility()
        observeEligibility()
        observeProducts()
        observeEnumConfig()
        observeFilteredProducts()
    }

    private fun readArguments() {
        contactResponse = arguments?.getParcelable("CUSTOMER_CONTACT")
        productsArgs = arguments?.getParcelableArrayList("PRODUCTS_ARGS")
    }

    private fun loadProductsOrEligibility() {
        if (eligibilityResponse == null) {
            if (productsArgs != null) {
                showProducts(productsArgs!!)
            } else {
                requestEligibility(contactResponse)
            }
        }
    }

    private fun observeEligibility() = productsViewModel.eligibility.observeAll(
        viewLifecycleOwner,
        onSuccess = { response ->
            eligibilityResponse = response
            productsViewModel.loadEnumConfig(changePlanErrors, response)
        },
        onError = { navigateToProductsError() },
        loading = { isLoading ->
            binding.loading.vasLoad.visibility = if (isLoading) VISIBLE else GONE
            binding.successProducts.visibility = if (isLoading) GONE else VISIBLE
        }
    )

    private fun requestEligibility(response: CustomerContactResponse?) {
        productsViewModel.loadEligibility(toContactPost(response))
    }

    private fun observeProducts() = productsViewModel.products.observeSuccess(viewLifecycleOwner) { list ->
        list?.takeIf { it.isNotEmpty() }?.let {
            productsViewModel.loadDrupalList(it, CustomerSession.contactPhone)
        }
    }

    /**
     * Missing contact fields become empty strings, and the zip code comes from the first contact
     * medium only, so an empty list yields an empty zip code.
     */
    private fun toContactPost(response: CustomerContactResponse?) = ContactPostDomain(
        msisdn = CustomerSession.getCustomerCode(),
        planUpgrade = "D",
        customer = Customer(
            socialSecNo = response?.cpf.orEmpty(),
            type = response?.type.orEmpty(),
            name = response?.name.orEmpty(),
            birthDate = DateUtils.convertDmyToYmd(response?.birthDate).orEmpty(),
            filiation = response?.motherName.orEmpty(),
            address = Address(
                zipCode = response?.contactMedium?.getOrNull(0)?.characteristic?.postCode.orEmpty()
            )
        ),
        planSegment = "CONTROLE,POS_PAGO,PRE_PAGO"
    )

    private fun observeEnumConfig() = productsViewModel.enumConfig.observeSuccess(viewLifecycleOwner) { response ->
        if (!AppConfig.isPremium()) {
            enumConfig = response
            handleEnumConfig(enumConfig)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun observeFilteredProducts() = productsViewModel.drupalProducts.observeResult(viewLifecycleOwner,
        onSuccess = { filteredList ->
            if (filteredList.isNotEmpty()) {
                downgradeProducts = filteredList.toArrayList()
                showProducts(filteredList.toArrayList())
                // With HAS_FIDELITY the list is shown first, and then the error screen opens on
                // top of it with that type.
                if (enumConfig == EnumErrorConfig.HAS_FIDELITY) {
                    navigateToCustomError(enumConfig)
                }
            } else {
                // An empty filtered list and a failed load both end on NO_AVALIABLE_PLAN.
                navigateToCustomError(EnumErrorConfig.NO_AVALIABLE_PLAN)
            }
        },
        onError = { navigateToCustomError(EnumErrorConfig.NO_AVALIABLE_PLAN) },
    )

    private fun navigateToConfirmation(product: DowngradeProduct?) {
        val bundle = Bundle().apply {
            putParcelable("PRODUCTS_ARGS", product)
        }
        downgradeProduct = product
        findNavController().navigate(ViewIds.action_downgradeProductsFragment_to_downgradeConfirmationFragment, bundle)
    }

    private fun navigateToCustomError(config: EnumErrorConfig) {
        val bundle = Bundle().apply {
            putBoolean("PRODUCTS_WITH_DEBITS_ERROR", true)
            // Only the first fidelity entry is passed; it is null when eligibility was never
            // loaded or has no fidelity list.
            putParcelable("FIDELITY", eligibilityResponse?.fidelity?.let { it.firstOrNull() })
            putSerializable("TYPE", config)
            putParcelableArrayList("PRODUCTS_ARGS", productsArgs)
        }

        findNavController().navigate(ViewIds.action_downgradeProductsFragment_to_downgradeCustomErrorFragment, bundle)
    }

    private fun navigateToProductsError() {
        val bundle = Bundle().apply { putBoolean("PRODUCTS_ERROR", true) }
        findNavController().navigate(ViewIds.action_downgradeProductsFragment_to_downgradeCustomErrorFragment, bundle)
    }

    /**
     * This forces the list visible and the loader hidden, overriding the loading state, and it
     * builds a new layout manager and adapter on each call.
     */
    private fun showProducts(list: ArrayList<DowngradeProduct>) {
        binding.successProducts.visibility = VISIBLE
        binding.loading.vasLoad.visibility = GONE

        binding.offers.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ProductAdapter(list) { product -> navigateToConfirmation(product) }
        }
    }

    private fun handleEnumConfig(enumConfig: EnumErrorConfig) {
        // Only CUSTOMER_IS_CLEAR and HAS_FIDELITY continue to the change-plan list; every other
        // config goes straight to the error screen carrying that config.
        when (enumConfig) {
            EnumErrorConfig.CUSTOMER_IS_CLEAR,
            EnumErrorConfig.HAS_FIDELITY,
                -> productsViewModel.loadChangePlanList(eligibilityResponse)
            else -> navigateToCustomError(enumConfig)
        }
    }
}
