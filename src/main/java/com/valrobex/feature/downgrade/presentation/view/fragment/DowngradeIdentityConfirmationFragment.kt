/*
 * Collects the customer's name, mother's name and postal code, and sends them with the customer
 * contact to start a downgrade check. The results come back through a chain of view-model streams.
 * The eligibility result triggers loading an error configuration. A clear or fidelity
 * configuration triggers loading the change-plan list. A non-empty list is resolved against the
 * session's contact phones. The resolved products then decide between the products screen and the
 * custom error screen. The form values live in mutable properties shared by the watchers, the
 * click handler and every navigation bundle.
 */
package com.valrobex.feature.downgrade.presentation.view.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.text.toArrayList
import app.core.util.observeAll
import app.core.util.observeResult
import app.core.util.observeSuccess
import app.session.AppConfig2 as AppConfig
import app.session.CustomerSession
import com.valrobex.feature.downgrade.R
import downgrade.binding.FragmentDowngradeIdentityConfirmationBinding
import app.downgrade.error.DowngradeErrorFragment
import app.downgrade.viewmodel.DowngradeViewModel
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DowngradeIdentityConfirmationFragment :
    DowngradeErrorFragment() {

    /**
     * Current text of each field. Written by readArguments and the text watchers; read by
     * updateSendState, the confirm click handler and the identity-error bundle.
     */
    private var name: String? = null
    private var motherName: String? = null
    private var postCode: String? = null
    /**
     * Contact parcel from the arguments, passed to sendContact and put back into the
     * identity-error bundle.
     */
    private var customerContact: CustomerContactResponse? = null
    /**
     * Last successful eligibility result. It is the input for loadChangePlanList, and its first
     * fidelity entry goes into the custom error bundle.
     */
    private var eligibilityResponse: DowngradeEligibilityResponse? = null
    /**
     * Copied from ERROR_IDENTITY_TRY_AGAIN; when true, the contact is resent as soon as the view
     * is created.
     */
    private var hasTryAgainError = false
    /**
     * Inflated lazily once per fragment instance, and onCreateView returns this same root.
     */
    private val binding by lazy { FragmentDowngradeIdentityConfirmationBinding.inflate(layoutInflater) }
    /**
     * Emptied before each send and replaced with the resolved products once they arrive.
     */
    private var products: ArrayList<DowngradeProduct>? = null
    /**
     * Assigned only in observeEnumConfig; observeProductsResponse reads it to choose between the
     * fidelity error and the products screen.
     */
    private lateinit var enumConfigResponse: EnumErrorConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // Arguments are read before the fields are filled, so passed-in values appear.
            // Watchers are attached after setText, so that initial fill does not change the
            // button. setupSendButton then disables the button, so prefilled values stay
            // unsendable until a field is edited.
            readArguments()
            setupFields()
            setupClickListeners()
            setupTextWatchers()
            setupSendButton()
            observeProductsResponse()
            observeEligibility()
            observeProductsList()
            observeEnumConfig()
        }
    }

    override fun onResume() {
        super.onResume()

        // Tied to the view lifecycle owner, so the callback is dropped with the view. Back sets
        // the legacy flag and navigates up instead of using the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            AppConfig.setLegacy(true)
            findNavController().navigateUp()
        }
    }

    private fun setupFields() {

        with(binding) {
            etDowngradeOptionsName.setText(name)
            etDowngradeOptionsMother.setText(motherName)
            // Postal code mask
            etDowngradeOptionsZipCode.addTextChangedListener(g.l.a.a.a.d.a(etDowngradeOptionsZipCode, g.l.a.a.a.b("NNNNN-NNN")))
            // The mask listener is attached just above, so this argument value passes through the
            // same listener as typed input.
            etDowngradeOptionsZipCode.setText(postCode)
        }
    }

    private fun setupTextWatchers() {
        with(binding) {
            // Each watcher copies the field text into its property, both before and after the
            // change, then re-evaluates the button. The afterTextChanged copy is the one that
            // holds the final text.
            etDowngradeOptionsMother.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    motherName = s.toString()
                    updateSendState(name, motherName, postCode)
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable) {
                    motherName = s.toString()
                    updateSendState(name, motherName, postCode)
                }
            })

            // Same pattern as the mother's-name watcher, feeding name.
            etDowngradeOptionsName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    name = s.toString()
                    updateSendState(name, motherName, postCode)
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable) {
                    name = s.toString()
                    updateSendState(name, motherName, postCode)
                }
            })

            // Same pattern, feeding postCode with the masked text.
            etDowngradeOptionsZipCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    postCode = s.toString()
                    updateSendState(name, motherName, postCode)
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable) {
                    postCode = s.toString()
                    updateSendState(name, motherName, postCode)
                }
            })
        }
    }

    /**
     * Enables only when all three values are non-null and non-empty. For example, "Ana", "Maria"
     * and "" keeps the button disabled, while "Ana", "Maria" and "12345-678" enables it.
     */
    private fun updateSendState(
        name: String?,
        motherName: String?,
        postCode: String?,
    ) = if (name.isNullOrEmpty().not() && motherName.isNullOrEmpty().not() && postCode.isNullOrEmpty().not()) {
        binding.btnDowngradeIdentityConfirm.setNormal()
    } else {
        binding.btnDowngradeIdentityConfirm.setDisabled()
    }

    /**
     * Sends the entered values and contact to the custom error screen, flagged with
     * IDENTITY_ERROR.
     */
    private fun navigateToIdentityError() = with(binding) {
        val bundle = Bundle().apply {
            putParcelable("CUSTOMER_CONTACT", customerContact)
            putString("NAME", name)
            putString("MOTHER_NAME", motherName)
            putString("POST_CODE", postCode)
            putBoolean("IDENTITY_ERROR", true)
        }
        findNavController()
            .navigate(R.id.action_identityFragment_to_downgradeCustomErrorFragment, bundle)
    }

    private fun navigateToProductsFragment(list: ArrayList<DowngradeProduct>?) {
        val bundle = Bundle().apply {
            putParcelableArrayList(
                "PRODUCTS_ARGS", list
            )
        }
        findNavController().navigate(
            R.id.action_identity_to_downgradeProductsFragment, bundle
        )
    }

    private fun setupClickListeners() = with(binding) {
        btnDowngradeIdentityConfirm.setOnClickListener {
            // Proceeds when any of the three values is non-empty.
            if (name.isNullOrEmpty().not() || motherName.isNullOrEmpty().not() || postCode.isNullOrEmpty().not()
            ) {
                errorView.trackIdentityButton(binding.btnDowngradeIdentityConfirm.text.toString())
                btnDowngradeIdentityConfirm.setLoading()
                // Moves the bottom guideline from 50% to 0% of the parent over 500 ms. Each frame
                // writes the params back so the layout is redone.
                ValueAnimator.ofFloat(0.5f, 0.0f).let {
                    it.duration = 500
                    it.interpolator = AccelerateDecelerateInterpolator()
                    it.addUpdateListener {
                        val params =
                            binding.glDowngradeBottom.layoutParams as ConstraintLayout.LayoutParams
                        params.guidePercent = it.animatedValue as Float
                        binding.glDowngradeBottom.layoutParams = params
                    }
                    it.start()
                }
                // Drops the list from a previous attempt before the new request goes out.
                this@DowngradeIdentityConfirmationFragment.products?.clear()

                sendContact(
                    this@DowngradeIdentityConfirmationFragment.customerContact, name, motherName, postCode
                )
            }
        }

        btnDowngradeIdentityCancel.setOnClickListener {
            // Tracks the button text, then finishes the whole activity rather than navigating
            // back.
            errorView.trackIdentityPrompt(binding.btnDowngradeIdentityCancel.getText())
            requireActivity().finish()
        }
    }

    private fun setupSendButton() = with(binding) {
        btnDowngradeIdentityConfirm.setLayout(
            getString(R.string.send),
            getString(R.string.sending),
            getString(R.string.send)
        )

        // Starts disabled until a watcher sees all three values filled.
        btnDowngradeIdentityConfirm.setDisabled()
    }

    private fun readArguments() {

        arguments?.let {
            name = it.getString("NAME")
            motherName = it.getString("MOTHER_NAME")
            postCode = it.getString("POST_CODE")
            customerContact =
                it.getParcelable("CUSTOMER_CONTACT")
            hasTryAgainError =
                it.getBoolean("ERROR_IDENTITY_TRY_AGAIN")

        }

        // The flag is reset after resending, so a retry fires once per view creation.
        if (hasTryAgainError) {
            sendContact(customerContact, name, motherName, postCode)
            hasTryAgainError = false
        }

    }

    protected fun observeEligibility() =
        with(binding) {
            // The first handler stores the result and requests the error configuration for
            // changePlanErrors. The second sends the user to the identity error screen. The
            // trailing one puts the button into its loading state.
            viewModel.eligibility.observeAll(viewLifecycleOwner, {

                eligibilityResponse = it
                viewModel.loadEnumConfig(changePlanErrors, it)
            }, {
                navigateToIdentityError()
            }) {
                btnDowngradeIdentityConfirm.setLoading()
            }
        }

    private fun observeProductsResponse() =
        with(binding) {
            viewModel.drupalProducts.observeResult(viewLifecycleOwner, {
                // A non-empty list is stored, published to downgradeProducts and the legacy flag
                // is set. With HAS_FIDELITY it goes to the custom error screen carrying the
                // products; with CUSTOMER_IS_CLEAR it goes to the products screen. An empty list,
                // like a failure, leads to NO_AVALIABLE_PLAN.
                if (it.isNotEmpty()) {
                    products = it.toArrayList()
                    downgradeProducts = products
                    AppConfig.setLegacy(true)
                    if (enumConfigResponse == EnumErrorConfig.HAS_FIDELITY) {
                        navigateToCustomError(enumConfigResponse)
                    } else {
                        navigateToProductsFragment(products)
                    }
                } else {
                    navigateToCustomError(EnumErrorConfig.NO_AVALIABLE_PLAN)
                }

            }, {
                navigateToCustomError(EnumErrorConfig.NO_AVALIABLE_PLAN)
            })
        }

    private fun observeProductsList() =
        with(binding) {
            // Only a non-null, non-empty list is resolved, using the session's contact phones. An
            // empty list leaves the screen where it is.
            viewModel.products.observeSuccess(viewLifecycleOwner) { drupalPlansList ->
                drupalPlansList?.let { drupalList ->
                    if (drupalList.isNotEmpty()) {
                        val phoneNumbers = CustomerSession.instance.contactPhone
                        viewModel.loadDrupalList(drupalList, phoneNumbers)
                    }
                }
            }
        }

    /**
     * The bundle carries the error type, the current products (possibly null) and the first
     * fidelity entry, or null when there is none.
     */
    private fun navigateToCustomError(enumConfigResponse: EnumErrorConfig) = with(binding) {
        val bundle = Bundle().apply {
            putBoolean("IDENTITY_WITH_DEBITS_ERROR", true)
            putSerializable("TYPE", enumConfigResponse)
            putParcelableArrayList("PRODUCTS_ARGS", products)
            putParcelable(
                "FIDELITY", eligibilityResponse?.fidelity?.firstOrNull()
            )
        }
        findNavController().navigate(
            R.id.action_identityFragment_to_downgradeCustomErrorFragment, bundle
        )
    }

    private fun observeEnumConfig() = with(binding) {
        // An emission is handled only while AppConfig.isPremium() is false. setPremium(false) runs
        // after every emission either way.
        viewModel.enumConfig.observeSuccess(viewLifecycleOwner) { enumConfig ->
            if (!AppConfig.isPremium()) {
                enumConfigResponse = enumConfig
                handleConfigError(enumConfigResponse)
            }
            AppConfig.setPremium(false)
        }
    }

    /**
     * CUSTOMER_IS_CLEAR and HAS_FIDELITY both go on to load the change-plan list. HAS_FIDELITY is
     * sent to the custom error screen later, once products arrive. Any other value goes straight
     * to the custom error screen.
     */
    private fun handleConfigError(enumConfig: EnumErrorConfig) = when (enumConfig) {
        EnumErrorConfig.CUSTOMER_IS_CLEAR, EnumErrorConfig.HAS_FIDELITY -> {
            viewModel.loadChangePlanList(eligibilityResponse)
        }
        else -> navigateToCustomError(enumConfig)
    }

    companion object

}
