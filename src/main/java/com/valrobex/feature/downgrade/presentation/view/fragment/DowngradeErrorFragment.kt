/*
 * Shows the downgrade flow's error screen in a CustomError view, picking its content from boolean
 * flags and an EnumErrorConfig read from the fragment arguments. onViewCreated reads the arguments
 * first, may mark the screen as an unstable-system failure, then tests the flags in a fixed
 * priority. Two of the branches show a retry screen whose button counts taps in AppConfig2, so the
 * count outlives this fragment. The first tap goes back into the flow; a later tap swaps in a
 * final screen whose button resets the count and finishes the activity. errorScreen, errorView and
 * the change-plan data come from the base fragment.
 */
package com.valrobex.feature.downgrade.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController

import app.downgrade.error.DowngradeErrorFragment as BaseDowngradeFragment
import app.session.AppConfig2

import com.valrobex.essential.ui.customview.errorview.CustomError
import com.valrobex.feature.downgrade.R
import downgrade.binding.FragmentDowngradeErrorBinding
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanError
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import com.valrobex.network.feature.downgrade.data.model.entity.Fidelity
import com.valrobex.network.feature.downgrade.data.model.enumerator.DowngradeErrorScreen
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig

import java.util.ArrayList

class DowngradeErrorFragment : BaseDowngradeFragment(){
    /**
     * Built on first access, which onCreateView makes, using the fragment's layoutInflater rather
     * than the inflater passed in.
     */
    private val binding by lazy { FragmentDowngradeErrorBinding.inflate(layoutInflater) }
    private var customerContact: CustomerContactResponse? = null
    /**
     * A missing key leaves these flags false. onViewCreated tests them in priority order, so with
     * optionsError and termsAndContractError both true, only showTermsError runs.
     */
    private var optionsError: Boolean = false
    private var identityError: Boolean = false
    private var identityWithDebitsError: Boolean = false
    private var productsWithDebitsError: Boolean = false
    private var productsError: Boolean = false
    private var confirmationError: Boolean = false
    private var termsAndContractError: Boolean = false
    private var name: String? = null
    private var motherName: String? = null
    private var postCode: String? = null
    private var errorConfig: EnumErrorConfig? = null
    private var fidelity: Fidelity? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The callback is tied to the view lifecycle, so it is dropped when the view is destroyed.
        // While it is active, back navigates up the nav graph instead of using the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because the flags and errorConfig it fills drive both
        // reportInstableSystem and the branches below.
        readArguments()
        // Runs before any click handler is set, because the showTermsError button reads the
        // errorScreen this may set.
        reportInstableSystem()

        // If no flag is true, none of the branches runs and the error view is left unconfigured.
        if (optionsError || identityError || productsError) {
            showTermsError()
        } else if (identityWithDebitsError || productsWithDebitsError) {
            // With no TYPE argument, errorConfig is null and this branch shows nothing.
            errorConfig?.let { errorType ->
                val planChangeErrorList: ArrayList<ChangePlanError>? = changePlanErrors
                // The list is passed on only when the base fragment supplies one.
                planChangeErrorList?.let { binding.downgradeCustomError.setListError(it) }

                // The action sends the user back to product selection with the base fragment's
                // downgradeProducts.
                showError(
                    binding.downgradeCustomError,
                    errorType,
                    { navigateToProducts(downgradeProducts) },
                    fidelity
                )
            }

        } else if (termsAndContractError) {
            showProductsError()
        } else if (confirmationError) {

            val changePlanErrorList: ArrayList<ChangePlanError>? = changePlanErrors
            changePlanErrorList?.let { binding.downgradeCustomError.setListError(it) }

            // Uses a fixed HAS_PROTOCOL config with no action and no fidelity, whatever TYPE held.
            showError(
                binding.downgradeCustomError,
                EnumErrorConfig.HAS_PROTOCOL,
                null,
                null
            )
        }
    }

    private fun readArguments() {
        arguments?.let {
            // The string template turns a missing value into the text null, so name, motherName
            // and postCode are never null once arguments exist.
            name = "${it.getString("NAME")}"
            // The cast is to a nullable type, so a missing key gives null instead of throwing.
            errorConfig = (it.getSerializable("TYPE") as EnumErrorConfig?)
            motherName = "${it.getString("MOTHER_NAME")}"
            postCode = "${it.getString("POST_CODE")}"
            customerContact = it.getParcelable("CUSTOMER_CONTACT")
            optionsError = it.getBoolean("OPTIONS_ERROR")
            identityError = it.getBoolean("IDENTITY_ERROR")
            identityWithDebitsError = it.getBoolean("IDENTITY_WITH_DEBITS_ERROR")
            productsWithDebitsError = it.getBoolean("PRODUCTS_WITH_DEBITS_ERROR")
            termsAndContractError = it.getBoolean("TERMS_AND_CONTRACT_ERROR")
            productsError = it.getBoolean("PRODUCTS_ERROR")
            confirmationError = it.getBoolean("CONFIRMATION_ERROR")
            fidelity = (it.getParcelable("FIDELITY"))
        }
    }

    private fun navigateToTermsConfirmation() {
        val params = Bundle().apply {
            // Passes a single downgradeProduct under PRODUCTS_ARGS, while navigateToProducts puts
            // a list under the same key.
            putParcelable("PRODUCTS_ARGS", downgradeProduct)
            putBoolean("TERMS_AND_CONTRACT_ERROR", true)
        }
        findNavController().navigate(
            R.id.action_customError_to_downgradeConfirmationFragment,
            params
        )
    }

    private fun navigateToOptions() {
        findNavController().navigate(R.id.action_customError_to_downgradeOptionsFragment)
    }


    private fun navigateToProducts(products: ArrayList<DowngradeProduct>?) {
        val params = Bundle().apply {
            putParcelableArrayList("PRODUCTS_ARGS", products)
        }
        findNavController().navigate(
            R.id.action_customError_to_downgradeProductsFragment,
            params)
    }

    private fun reportInstableSystem() {
        // For example, identityError with TYPE HAS_PORTABILITY marks the screen INSTABLE_SYSTEM
        // and tracks a failure with latestCodeResponse. Any other TYPE, or only the debit or
        // confirmation flags, records nothing.
        val isSpecificError =
            optionsError || identityError || termsAndContractError
        val isPortability = errorConfig == EnumErrorConfig.HAS_PORTABILITY

        if (isSpecificError && isPortability) {
            errorScreen = DowngradeErrorScreen.INSTABLE_SYSTEM
            errorView.trackPlanChangeFailure(latestCodeResponse.toString())
        }
    }

    private fun showTermsError() {
        binding.downgradeCustomError.run {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.downgrade_first_error_title))
            setDescription(getString(R.string.downgrade_first_error_text))
            setTextButtonBlueBig(getString(R.string.downgrade_first_error_button))
            setButtonClickBlueBig {
                // The tap is tracked only when reportInstableSystem marked the screen, so a retry
                // without HAS_PORTABILITY sends no tracking call.
                if (errorScreen == DowngradeErrorScreen.INSTABLE_SYSTEM) {
                    errorView.trackPlanChangeError(textButtonBigBlue ?: "")
                }
                // Here this is the CustomError from run, so the retry handler redraws the same
                // view.
                handleTermsRetry(this)
            }
        }
    }


    /**
     * Each tap increments refreshInterval. The first tap (1) returns to options, and the second
     * (2) or any later tap replaces this screen with the final one.
     */
    private fun handleTermsRetry(customError : CustomError ) {
        // The count is kept in AppConfig2, not in this fragment, so it survives the trip to
        // options and back. It returns to 0 only through the final screen's button.
        AppConfig2.setRefreshInterval(AppConfig2.getRefreshInterval() + 1)
        // On the second failed attempt, stop retrying and offer to leave the flow
        if (AppConfig2.getRefreshInterval() >= 2) {
            customError.run {
                setIcon(R.drawable.ic_error)
                setTitle(getString(R.string.downgrade_second_error_title))
                setDescription(getString(R.string.downgrade_second_error_text))
                setTextButtonBlueBig(getString(R.string.downgrade_second_error_button))
                errorScreen = DowngradeErrorScreen.TEMPORARILY_UNAVAILABLE
                errorView.trackPlanChangeFailure(latestCodeResponse.toString())

                // Replaces the retry listener, so further taps no longer raise the count or
                // navigate.
                setButtonClickBlueBig {
                    if (errorScreen == DowngradeErrorScreen.TEMPORARILY_UNAVAILABLE) {
                        errorView.trackPlanChangeError(textButtonBigBlue ?: "")
                    }
                    // Reset before finishing, so a later downgrade flow starts again at the first
                    // retry screen.
                    AppConfig2.setRefreshInterval(0)
                    requireActivity().finish()
                }
            }
        } else {
            navigateToOptions()
        }
    }

    private fun showProductsError() {
        binding.downgradeCustomError.run {
            setIcon(R.drawable.ic_error)
            setTitle(getString(R.string.downgrade_first_error_title))
            setDescription(getString(R.string.downgrade_first_error_text))
            setTextButtonBlueBig(getString(R.string.downgrade_first_error_button))
            setButtonClickBlueBig {
                handlePortabilityRetry(this)
            }
        }
    }

    private fun handlePortabilityRetry(customError: CustomError) {
        // Same pattern as handleTermsRetry, but with its own counter, so taps on the two retry
        // screens are counted separately.
        AppConfig2.setRetryCount(AppConfig2.getRetryCount() + 1)
        // On the second failed attempt, stop retrying and offer to leave the flow
        if (AppConfig2.getRetryCount() >= 2) {
            customError.run {
                setIcon(R.drawable.ic_error)
                setTitle(getString(R.string.downgrade_second_error_title))
                setDescription(getString(R.string.downgrade_second_error_text))
                setTextButtonBlueBig(getString(R.string.downgrade_second_error_button))
                errorScreen = DowngradeErrorScreen.TEMPORARILY_UNAVAILABLE
                errorView.trackPlanChangeFailure(latestCodeResponse.toString())

                setButtonClickBlueBig {
                    if (errorScreen == DowngradeErrorScreen.TEMPORARILY_UNAVAILABLE) {
                        errorView.trackPlanChangeError(textButtonBigBlue ?: "")
                    }
                    AppConfig2.setRetryCount(0)
                    requireActivity().finish()
                }
            }
        } else {
            // The first tap returns to the confirmation screen, with TERMS_AND_CONTRACT_ERROR set.
            navigateToTermsConfirmation()
        }
    }
}
