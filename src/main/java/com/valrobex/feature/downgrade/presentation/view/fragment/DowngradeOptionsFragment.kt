/*
 * Shows the plan-change options loaded by the view model and, for a chosen option, starts a native
 * contact flow, opens an in-app web view or an external browser, or dials a number. onViewCreated
 * attaches the options and contact observers, then requests the options on the first call only.
 * The options observer fills the title and list or navigates to an error screen. A NATIVE option
 * requests the customer contact, and the contact observer then navigates to identity confirmation
 * or to the products screen, or only resets SessionFlags.
 */
package com.valrobex.feature.downgrade.presentation.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.text.toArrayList
import app.core.util.observeAll
import app.session.CustomerSession
import app.session.AppConfig2 as SessionFlags
import app.resource.ViewIds
import downgrade.binding.FragmentDowngradeOptionsBinding
import app.downgrade.di.DowngradeModules
import app.downgrade.ui.list.ChangePlanAdapter
import app.downgrade.error.DowngradeErrorFragment
import app.downgrade.viewmodel.DowngradeViewModel
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanError
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanOption
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.model.enumerator.DowngradeOptionsEnum
import org.koin.androidx.viewmodel.ext.android.viewModel

class DowngradeOptionsFragment :
    DowngradeErrorFragment() {

    /**
     * Created once per fragment instance, so every onCreateView call returns this same root view.
     */
    private val binding by lazy { FragmentDowngradeOptionsBinding.inflate(layoutInflater) }
    private val adapter by lazy { ChangePlanAdapter(::setupOpenWithActions) }
    /**
     * Both are assigned only when a successful options response carries a non-null option list;
     * showOptions reads title only after that assignment.
     */
    private lateinit var json: String
    private lateinit var title: String
    private var customerContact: CustomerContactResponse? = null
    private var errors: ArrayList<ChangePlanError>? = null

    /**
     * Kept on the fragment, not the view, so it survives view recreation: the first loadData makes
     * it 1 and sends the request, and a later call makes it 2 and only reattaches observers.
     */
    private var loadAttempts = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DowngradeModules.registerModules()

        loadData()
    }

    private fun loadData() {
        // Observers are attached on every view creation, even when no new request is sent.
        observeData()

        // Options are requested at most once
        if (++loadAttempts < 2) {
            loadChangePlanOptions()
        }
    }

    private fun setupOpenWithActions(option: ChangePlanOption?) {
        // A null option, or a null or empty openWith, does nothing. A value matching no enum entry
        // leaves selectedOption as it was, yet the save and tracking steps below still run with
        // that earlier value.
        option?.openWith?.takeIf { it.isNotEmpty() }?.let { activo ->
            when (activo) {
                DowngradeOptionsEnum.NATIVE.value -> {
                    selectedOption = DowngradeOptionsEnum.NATIVE
                    // Nothing is navigated here; the result arrives through observeContact, which
                    // picks the next screen.
                    loadCustomerContact()
                }
                DowngradeOptionsEnum.WEBVIEW.value -> {
                    selectedOption = DowngradeOptionsEnum.WEBVIEW
                    openWebView(option.url)
                }
                DowngradeOptionsEnum.BROWSER.value -> {
                    selectedOption = DowngradeOptionsEnum.BROWSER
                    openBrowser(option.url)
                }
                DowngradeOptionsEnum.CLICKTOCALL.value -> {
                    selectedOption = DowngradeOptionsEnum.CLICKTOCALL
                    // The number is sent as a "tel:" URI through ACTION_VIEW. For example, url
                    // "123" becomes "tel:123".
                    openBrowser("tel:${option.url}")
                }
            }

            selectedOption?.let { saveSelectedOption(it) }
            // The option name is sent as an empty string when it is null.
            errorView.trackPlanOptionRetry(option.name.orEmpty())
        }
    }

    private fun observeData() {
        observeOptions()
        observeContact()
    }

    private fun observeOptions() {
        // On success, errors are stored here and in changePlanErrors even when the option list is
        // null, but the title, list and success view are updated only for a non-null list. On
        // error, the success container is hidden and the error screen opened.
        viewModel.changePlanOptions.observeAll(
            viewLifecycleOwner,
            loading = { isLoading ->
                binding.viewDowngradeOptionsLoading.vasLoad.isVisible = isLoading
            },
            onSuccess = {
                errors = it?.errors?.toArrayList()
                changePlanErrors = errors
                it?.options?.let { options ->
                    title = it.name.orEmpty()
                    // For example, options with json null, "" and "{a}" give "{a}"; if none has
                    // json, "" is passed on.
                    json = buildJson(options)
                    setJsonBadFormatted(json)
                    adapter.submitList(options)
                    showOptions()
                }
            },
            onError = {
                binding.viewDowngradeOptionsSuccess.isGone = true
                showOptionsError()
            }
        )
    }

    private fun observeContact() {
        // When isPremium is set, a successful contact is not handled, and the flag is then cleared
        // so the next success is handled. On error, identity confirmation opens with three empty
        // values unless isLegacy is set.
        viewModel.contact.observeAll(
            viewLifecycleOwner,
            loading = {
                binding.viewDowngradeOptionsLoading.vasLoad.isVisible = true
                binding.viewDowngradeOptionsSuccess.isGone = true
            },
            onSuccess = {
                binding.viewDowngradeOptionsLoading.vasLoad.isVisible = false
                if (!SessionFlags.isPremium()) {
                    handleContact(it)
                }
                SessionFlags.setPremium(false)
            },
            onError = {
                binding.viewDowngradeOptionsLoading.vasLoad.isVisible = false
                if (!SessionFlags.isLegacy()) {
                    showIdentity("", "", "")
                }
            },
        )
    }

    private fun handleContact(contact: CustomerContactResponse?) {
        // The branches are tried in order, so identity confirmation wins over the flag reset, and
        // navigation to products happens only when data is complete and neither flag is set.
        if (needsIdentityConfirmation(contact)) {
            val name = contact?.name
            val motherName = contact?.motherName
            val postCode = contact?.contactMedium?.getOrNull(0)?.characteristic?.postCode

            showIdentity(name, motherName, postCode, contact)

        } else if (SessionFlags.isLegacy() || SessionFlags.isSandbox()) {
            // Reached with complete data while isLegacy or isSandbox is set, or with missing data
            // while isLegacy is set; both flags are cleared and no navigation occurs.
            SessionFlags.setLegacy(false)
            SessionFlags.setSandbox(false)
        } else {
            customerContact = contact
            navigateToProducts(contact)
        }
    }

    private fun needsIdentityConfirmation(contact: CustomerContactResponse?): Boolean {
        return when {
            // Only the first contact medium is checked. A null contact or a null or empty medium list
            // counts as missing data.
            contact?.name.isNullOrEmpty() || contact?.motherName.isNullOrEmpty() || contact?.contactMedium?.getOrNull(
                0
            )?.characteristic?.postCode.isNullOrEmpty() -> {
                // Missing data asks for confirmation unless isLegacy is set.
                !SessionFlags.isLegacy()
            }
            else -> {
                false
            }
        }
    }

    private fun showOptions() {
        binding.viewDowngradeOptionsSuccess.isVisible = true
        binding.tvDowngradeOptionsTitle.text = title
        // The layout manager and adapter are set again on each successful response.
        binding.rvDowngradeOption.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DowngradeOptionsFragment.adapter
        }
    }

    private fun loadChangePlanOptions() {
        // Product type comes from the session instance and account type from the CustomerSession
        // class itself.
        viewModel.loadChangePlanOptions(
            CustomerSession.instance.getProductType(),
            CustomerSession.getAccountType()
        )
    }

    private fun showIdentity(
        name: String?,
        motherName: String?,
        postCode: String?,
        contact: CustomerContactResponse? = null,
    ) {
        // Null strings become empty strings; the contact is null when called from the error path.
        val options = bundleOf(
            "NAME" to name.orEmpty(),
            "MOTHER_NAME" to motherName.orEmpty(),
            "POST_CODE" to postCode.orEmpty(),
            "CUSTOMER_CONTACT" to contact
        )
        findNavController().navigate(
            ViewIds.action_optionsFragment_to_identityConfirmationFragment,
            options
        )
    }

    private fun navigateToProducts(contact: CustomerContactResponse?) {
        val options = bundleOf(
            "CUSTOMER_CONTACT" to contact
        )
        findNavController().navigate(
            ViewIds.action_optionsFragment_to_downgradeProductsFragment,
            options
        )
    }

    private fun loadCustomerContact() {
        viewModel.loadContact(CustomerSession.getCustomerCode())
    }

    private fun openBrowser(url: String?) {
        // A null url is ignored; any other value, including the "tel:" form, is parsed unchanged
        // and sent as ACTION_VIEW through the activity.
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(url)
            }
            requireActivity().startActivity(intent)
        }
    }

    private fun openWebView(url: String?) {
        // A null url is passed on as an empty string.
        val options = bundleOf(
            "url" to url.orEmpty()
        )
        findNavController().navigate(
            ViewIds.action_optionsFragment_to_webViewFragment,
            options
        )
    }

    private fun showOptionsError() {
        // Only the OPTIONS_ERROR flag, set to true, is passed to the error screen.
        val options = bundleOf(
            "OPTIONS_ERROR" to true
        )
        findNavController().navigate(
            ViewIds.action_optionsFragment_to_customErrorFragment,
            options
        )
    }

    // Returns the first non-empty json among the options
    private fun buildJson(options: List<ChangePlanOption>): String {
        // The loop stops at the first match; an empty list returns "".
        options.forEach {
            if (!it.json.isNullOrEmpty()) {
                return it.json.orEmpty()
            }
        }
        return ""
    }

    companion object
}
