/*
 * Lets the customer choose how a record is delivered (e-mail, "correios" postal delivery or
 * "portalmeutim") and then submits the request. The SHIPPING_TYPE template from SelneTroViewModel
 * fills the header, the spinner lists and the buttons. Choosing a spinner entry sets
 * selectedChannel; for e-mail and correios it also asks for the customer's contacts, which return
 * through contactEvent into applyContact. A missing e-mail or an incomplete preferred address
 * replaces the destination with a warning section whose buttons redirect instead of sending.
 * navigateNext and onTryAgain build the request from the template's button JSON and the channel;
 * success opens the success screen, and failures open bottom sheets built from the ERROR template.
 */
package com.valrobex.feature.selnetro.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.feedback.BaseRedirectFragment
import app.core.util.observeAll
import app.session.CustomerSession
import app.text.capitalizeFirst
import app.text.joinCapitalized
import app.nav.deeplink.DeepLinkBridge
import app.mobile.feature.selnetro.R
import app.analytics.survey2.SurveyEventTracker
import app.selnetro.binding.FragmentChooseOfShippingRecordBinding
import app.feature.di.FeatureModules
import app.contact.edit.ContactDialogFragment
import selnetro.ui.dialog.SingleButtonBottomSheetFragment
import selnetro.viewmodel.SelneTroViewModel
import com.valrobex.network.feature.contact.data.model.ContactMedium
import com.valrobex.network.feature.contact.data.model.ContactResponse
import com.valrobex.network.feature.selnetro.model.Button
import com.valrobex.network.feature.selnetro.model.DropDownBox
import com.valrobex.network.feature.selnetro.model.HeaderButton
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fields below are filled by the template and the spinner callbacks, then read when the request is
 * submitted or the success screen opens.
 */
class ChooseOfShippingRecordFragment : BaseRedirectFragment() {
    companion object {
        /**
         * Callers must pass the controller of a graph that contains
         * recordChooseOfShippingFragment.
         */
        fun navigateToChooseOfShipping(navController: NavController) {
            val destinationScreen = R.id.recordChooseOfShippingFragment
            navController.navigate(destinationScreen)
        }
    }

    private val viewModel: SelneTroViewModel by viewModel()
    private lateinit var binding: FragmentChooseOfShippingRecordBinding
    private var headerButton: HeaderButton? = null
    /**
     * Display name of the chosen spinner entry, sent to analytics and to the success screen; it is
     * only set for the three known channel ids.
     */
    private var selectedOption: String? = null
    /**
     * E-mail or formatted address shown as the destination; an empty string reaches the success
     * screen when it is null.
     */
    private var selectedAddres: String? = null
    private var recordResponse: SelneTroResponse? = null
    /**
     * Null until a known channel is first selected; the spinner's else branch keeps the previous
     * value, and fillTemplate receives whatever is stored.
     */
    private var selectedChannel: String? = null
    private var dialog: SingleButtonBottomSheetFragment? = null
    private var contactDialog: ContactDialogFragment? = null
    private lateinit var gaHelper: SurveyEventTracker
    private var cachedContactResponse: ContactResponse? = null
    /**
     * Decides which edit sheet the change link opens: true after an e-mail contact is applied,
     * false after a postal one.
     */
    private var isEditingEmail = false
    /**
     * Set as a side effect of formatPreferredAddress; applyContact reads it right after calling
     * that method.
     */
    private var preferredPostalAddressComplete = false
    /**
     * Spinner labels: index 0 is the dropdown input's own text, followed by each option name;
     * dropDownListIds holds the matching ids by position.
     */
    private var dropDownList = mutableListOf<String>()
    private var dropDownListIds = mutableListOf<String>()
    /**
     * Options in template order; the channel methods read fixed indices 0 (portal), 1 (e-mail) and
     * 2 (correios), so the template must list them in that order.
     */
    private var dropDownBoxList = mutableListOf<DropDownBox>()
    /**
     * Buttons of the dropdown input, used by the warning section in place of the page buttons.
     */
    private var buttonsList = mutableListOf<Button>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseOfShippingRecordBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Modules load before viewModel is first touched, because Koin's viewModel() delegate
        // resolves lazily on that first use in loadShippingType.
        FeatureModules.loadModules()
        gaHelper = SurveyEventTracker(requireContext())

        // Must run before setupSpinner so dropDownList already holds the template entries when the
        // spinner receives it.
        loadShippingType()

        setupSpinner()

        viewModel.resetRetryCount()
        observeViewModel()
    }

    override fun openNativeScreen(url: String) {
        // If the try-again button URL is empty or missing, the incoming url is dispatched
        // unchanged; the activity then finishes so this screen does not stay beneath the
        // deep-linked one.
        val finalUrl = resolveTryAgainUrl(url)
        DeepLinkBridge.instance.dispatchDeepLink(finalUrl, "")
        requireActivity().finish()
    }

    override fun navigateNext() {
        // Forward navigation and retry both resubmit through checkResponse, using the channel
        // chosen at that moment.
        checkResponse()
    }

    override fun onTryAgain() {
        checkResponse()
    }

    private fun bindHeader(response: SelneTroResponse) {
        binding.include.toolbarTitle.text = response.headerTitle
        binding.tvTitleRequestRecord.text = response.name
        // A response without a header button keeps the previously stored one.
        response.headerButton?.let { headerButton = it }
        binding.include.ivBackButton.visibility = View.VISIBLE
        binding.include.ivBackButton.setOnClickListener {
            // Read from the captured response when the click happens; missing values reach
            // handleRedirect as empty strings.
            val openWith = response.headerButton?.openWith.orEmpty()
            val url = response.headerButton?.url.orEmpty()
            handleRedirect(openWith, url)
        }
    }

    private fun setupButtons(data: List<Button>) {
        // The continue button is disabled here and enabled again later by showLoader or when a
        // contact load finishes.
        hideLoader()
        binding.btnShippingRecord.setText(getString(R.string.loading_text_button))

        // Clicks are only handled when the first button is marked to send a request
        binding.btnShippingRecord.setupButtons(data, click = {
            if (it.sendRequest == true) {
                // Analytics are logged with the current selectedOption before the redirect runs.
                trackGaEvent(it)
                handleRedirect(it.openWith, it.url)
            }
        })
    }

    private fun loadShippingType() {
        // Re-run on every channel change, which also re-binds the header and buttons; a null
        // template leaves the screen and the lists unchanged.
        recordResponse = viewModel.getSelneTroTemplate(PageTemplateEnum.SHIPPING_TYPE)
        recordResponse?.let { response ->
            populateInputs(response)
            setupButtons(response.buttons)
        }
    }

    private fun observeViewModel() {
        // While contacts load, the button shows its loading state; when loading ends,
        // resetActiveButton runs whether the load succeeded or failed.
        viewModel.contactEvent.observeAll(
            viewLifecycleOwner,
            onSuccess = ::applyContact,
            onError = { handleError() },
            loading = { isLoading ->
                if (isLoading) binding.btnShippingRecord.showLoading() else binding.btnShippingRecord.resetActiveButton()
            }
        )

        // On success, any open sheet is dismissed and the success screen receives the option, the
        // destination and the interaction id, with an empty string in place of any missing value.
        viewModel.interactionEvent.observeAll(
            viewLifecycleOwner,
            onSuccess = {
                dialog?.dismiss()
                RecordSuccessFragment.navigateToSuccess(
                    findNavController(),
                    selectedOption.orEmpty(),
                    selectedAddres.orEmpty(),
                    it.interactionItem?.id.orEmpty()
                )
            },
            onError = { handleError() },
            loading = { isLoading ->
                if (isLoading) binding.btnShippingRecord.showLoading() else binding.btnShippingRecord.resetActiveButton()
            }
        )

        // Every emission, whatever its value, dismisses the current sheet and opens the try-again
        // sheet from the ERROR template.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            dialog?.dismiss()
            showErrorSheet()
        }
    }

    private fun setupSpinner() {
        binding.spinnerShippingRecord.setList(dropDownList)

        binding.spinnerShippingRecord.spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Ids are lowercased, so "Email" also matches. Position 0 carries the input's own
                // text as its id, so the prompt entry falls to the else branch unless that text
                // equals one of the ids.
                when (dropDownListIds[position].lowercase()) {
                    "email" -> {
                        applyEmailChannel()
                        selectedOption = dropDownList[position]
                    }
                    "correios" -> {
                        applyCorreiosChannel()
                        selectedOption = dropDownList[position]
                    }
                    "portalmeutim" -> {
                        applyPortalChannel()
                        selectedOption = dropDownList[position]
                    }
                    else -> resetChannelViews()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                resetChannelViews()
            }
        }
    }

    private fun applyEmailChannel() {
        // resetChannelViews hides every section and disables the button, which stays disabled
        // until the contact result arrives.
        resetChannelViews()
        // applyContact, reached through contactEvent, branches on the selectedChannel assigned
        // below.
        this.viewModel.getContactAddress(CustomerSession.getCustomerCode())
        binding.includeTimeToGetRecord.root.visibility = View.VISIBLE
        // Option index 1 supplies the e-mail delivery time text.
        binding.includeTimeToGetRecord.tvDeliveryTime.text = dropDownBoxList[1].text.orEmpty()
        selectedChannel = "email"
        loadShippingType()
    }

    private fun applyCorreiosChannel() {
        resetChannelViews()
        this.viewModel.getContactAddress(CustomerSession.getCustomerCode())
        binding.includeTimeToGetRecord.root.visibility = View.VISIBLE
        // Option index 2 supplies the correios delivery time text.
        binding.includeTimeToGetRecord.tvDeliveryTime.text = dropDownBoxList[2].text.orEmpty()
        selectedChannel = "correios"
        loadShippingType()
    }

    private fun applyPortalChannel() {
        // The portal needs no contact lookup, so the destination and warning sections are hidden
        // and showLoader enables the button immediately.
        binding.includeEmailOrAddress.root.visibility = View.INVISIBLE
        binding.includeWarningEmailOrAddressInvalid.root.visibility = View.INVISIBLE
        binding.includeTimeToGetRecord.root.visibility = View.VISIBLE
        binding.includeTimeToGetRecord.tvDeliveryTime.text = dropDownBoxList[0].text.orEmpty()
        selectedChannel = "portalmeutim"
        loadShippingType()
        showLoader()
    }

    private fun applyContact(contactList: ContactResponse) {
        // The change link is rebound on each contact result, whatever the active channel.
        bindContinueClick()
        when (selectedChannel) {
            "email" -> {
                binding.includeEmailOrAddress.root.visibility = View.VISIBLE
                binding.includeEmailOrAddress.tvEmailOrAddress.text = getString(R.string.e_mail)

                // Only a preferred medium whose type is exactly "Email" counts; without one the
                // description is null and the warning section replaces it.
                val emailEntry = contactList.contactMedium.firstOrNull {
                    it.preferred && it.type == "Email"
                }

                binding.includeEmailOrAddress.tvEmailOrAddressDescription.text = emailEntry?.characteristic?.emailAddress
                selectedAddres = emailEntry?.characteristic?.emailAddress
                setEmailContact()

                if (emailEntry?.characteristic?.emailAddress.isNullOrEmpty()) {
                    showChannelSection("email")
                }

                // showLoader also runs after showChannelSection, so the button is enabled in both
                // cases; in the warning case its clicks use the input buttons.
                showLoader()
            }

            "correios" -> {
                binding.includeEmailOrAddress.root.visibility = View.VISIBLE
                binding.includeEmailOrAddress.tvEmailOrAddress.text = getString(R.string.address)
                // formatPreferredAddress runs twice, and each call refreshes
                // preferredPostalAddressComplete, which the check below reads.
                binding.includeEmailOrAddress.tvEmailOrAddressDescription.text = formatPreferredAddress(contactList)
                selectedAddres = formatPreferredAddress(contactList)

                // Passa os dados do contato para ContactDialogFragment
                setCorreiosContact(contactList)

                if (preferredPostalAddressComplete) {
                    showLoader()
                } else {
                    showChannelSection("correios")
                    showLoader()
                }
            }

            else -> {
                // For the portal channel or a null channel, only the destination section is
                // hidden.
                binding.includeEmailOrAddress.root.visibility = View.INVISIBLE
            }
        }
    }

    private fun bindContinueClick() {
        binding.includeEmailOrAddress.tvChangeEmailOrAddress.setOnClickListener { openContactSheet() }
    }

    private fun openContactSheet() {
        // The mode follows the last contact result applied: an e-mail result sets isEditingEmail,
        // and a postal one clears it.
        if (isEditingEmail) {
            openEmailSheet()
        } else {
            openCorreiosSheet()
        }
    }

    private fun openCorreiosSheet() {
        // The sheet edits the contacts cached from the last postal result; cancel disables the
        // button, and save reformats the preferred address and caches the returned response.
        contactDialog = ContactDialogFragment()
            .setMode(ContactDialogFragment.EditMode.AddressMode)
            .setCancelListener {
                hideLoader()
            }
            .setResultListener { contactResponse ->
                selectedAddres = formatPreferredAddress(contactResponse)
                binding.includeEmailOrAddress.tvEmailOrAddressDescription.text = selectedAddres
                setCorreiosContact(contactResponse)
                showLoader()
            }
            .setContactResponse(cachedContactResponse)

        contactDialog?.show(parentFragmentManager, ChooseOfShippingRecordFragment::class.java.name)
    }

    private fun openEmailSheet() {
        contactDialog = ContactDialogFragment()
            .setMode(ContactDialogFragment.EditMode.EmailMode)
            .setCancelListener {
                hideLoader()
            }
            .setResultListener { contactResponse ->
                // The dialog's e-mail result holds a single preferred medium, which has no type.
                val updatedEmail = contactResponse.contactMedium.first().characteristic.emailAddress
                binding.includeEmailOrAddress.tvEmailOrAddressDescription.text = updatedEmail
                selectedAddres = updatedEmail
                showLoader()
            }
            .setEmail(binding.includeEmailOrAddress.tvEmailOrAddressDescription.text.toString())

        contactDialog?.show(parentFragmentManager, ChooseOfShippingRecordFragment::class.java.name)
    }

    private fun checkResponse() {
        // Uses the first button whose json is non-empty, or an empty string when none has one.
        val buttonJson = findFirstButtonJson(recordResponse?.buttons)

        val request = viewModel.fillTemplate(buttonJson, selectedChannel)

        // The outcome arrives through interactionEvent as success navigation or an error sheet.
        viewModel.getInteractionRecordings(
            CustomerSession.getCustomerCode(),
            request
        )
    }

    private fun populateInputs(response: SelneTroResponse) {
        bindHeader(response)
        // Only inputs of type "dropdownbox" are read; dropDownList is cleared for each such input,
        // while dropDownListIds and dropDownBoxList are only appended to.
        response.inputs.forEach { input ->
            if (input.type == "dropdownbox") {
                binding.tvShippingSpinner.text = getString(R.string.shipping_type)
                dropDownList.clear()

                dropDownList.add(input.text.orEmpty())
                dropDownListIds.add(input.text.orEmpty())
                dropDownBoxList.addAll(input.dropDownBox)

                // Lists are compared element by element, so buttons that equal the stored list are
                // not added again, and an empty button list adds nothing.
                if (buttonsList != input.buttons) {
                    buttonsList.addAll(input.buttons)
                }

                input.dropDownBox.forEach {
                    dropDownList.add(it.name.orEmpty())
                    dropDownListIds.add(it.id.orEmpty())
                }
            }
        }
    }


    private fun setupChannelButtons(buttons: List<Button>) {
        // Unlike setupButtons, these clicks are not gated on sendRequest: each click tracks
        // analytics and then redirects.
        binding.btnShippingRecord.setupButtons(buttons) {
            trackGaEvent(it)
            handleRedirect(it.openWith, it.url)
        }
    }

    private fun findFirstButtonJson(buttons: List<Button>?): String {
        // Example: buttons with json null, "" and "{...}" yield the third json; a null or empty
        // list yields an empty string.
        return buttons?.firstOrNull { !it.json.isNullOrEmpty() }?.json ?: ""
    }

    private fun setCorreiosContact(contactList: ContactResponse) {
        // Clearing the flag makes the change link open the address sheet, which is seeded from the
        // cached response.
        isEditingEmail = false
        cachedContactResponse = contactList
    }

    private fun setEmailContact() {
        isEditingEmail = true
    }

    private fun formatPreferredAddress(contactList: ContactResponse): String {
        // Picks the preferred medium typed "PostalAddress"; when none exists the flag becomes
        // false and the formatted text is empty.
        val preferredPostalAddress = contactList.contactMedium
            .firstOrNull { it.preferred && it.type == "PostalAddress" }
        checkAddressComplete(preferredPostalAddress)
        return formatAddress(preferredPostalAddress)
    }

    private fun checkAddressComplete(address: ContactMedium?): Boolean {
        val street = address?.characteristic?.street
        val number = address?.characteristic?.streetNumber
        val city = address?.characteristic?.city
        val state = address?.characteristic?.stateOrProvince

        // Street, number, city and state must all be non-empty, and nulls count as empty; for
        // example, an address with a street and a city but no number is incomplete.
        val isComplete = street.orEmpty().isNotEmpty() &&
                number.orEmpty().isNotEmpty() &&
                city.orEmpty().isNotEmpty() &&
                state.orEmpty().isNotEmpty()

        preferredPostalAddressComplete = isComplete
        return preferredPostalAddressComplete
    }

    private fun formatAddress(address: ContactMedium?): String {
        return if (address != null) {
            // neighborhood holds characteristic.type and is printed first, followed by the street
            // and number, then the city and the upper-cased state separated by commas.
            val neighborhood = address.characteristic.type.capitalizeFirst()
            val street = address.characteristic.street.joinCapitalized(" ", " ")
            val streetNumber = address.characteristic.streetNumber
            val city = address.characteristic.city.capitalizeFirst()
            val state = address.characteristic.stateOrProvince.uppercase()

            "$neighborhood $street $streetNumber, $city, $state"
        } else {
            ""
        }
    }


    private fun showChannelSection(channel: String) {
        // Shown when the e-mail is missing or the address is incomplete: the destination and
        // delivery time are hidden, and the warning shows the channel's text3.
        binding.includeEmailOrAddress.root.visibility = View.INVISIBLE
        binding.includeTimeToGetRecord.root.visibility = View.INVISIBLE
        binding.includeWarningEmailOrAddressInvalid.root.visibility = View.VISIBLE
        updateChannelLabel(channel)
        // Any channel other than "email" is stored as "correios".
        selectedChannel = if (channel == "email") "email" else "correios"
        // From here, button clicks use the dropdown input's buttons.
        setupChannelButtons(buttonsList)
    }

    private fun resetChannelViews() {
        binding.includeEmailOrAddress.root.visibility = View.INVISIBLE
        binding.includeTimeToGetRecord.root.visibility = View.INVISIBLE
        binding.includeWarningEmailOrAddressInvalid.root.visibility = View.INVISIBLE
        // Clearing the selection also disables the continue button.
        hideLoader()
    }

    private fun updateChannelLabel(channel: String) {
        val label = if (channel == "email") {
            // Takes text3 from option 1 for e-mail and from option 2 otherwise.
            dropDownBoxList[1].text3
        } else {
            dropDownBoxList[2].text3
        }
        binding.includeWarningEmailOrAddressInvalid.tvDeliveryTime.text = label.orEmpty()
    }

    private fun trackGaEvent(button: Button) {
        // Nothing is tracked when the button has no analytics tagging; the label sent is the
        // chosen option's name, which may be null.
        button.tagging?.ganalytics?.let { ga ->
            this.gaHelper.trackEvent(ga.category, ga.action, selectedOption)
        }
    }

    private fun handleError() {
        // Nothing is shown when no ERROR template is available.
        val response = viewModel.getSelneTroTemplate(PageTemplateEnum.ERROR)
        response?.let {
            // Creates a sheet when none is added and re-shows one that is still added.
            when {
                dialog?.isAdded != true -> showErrorSheetWithButton(it)
                else -> dialog?.showDialog()
            }
        }
    }

    private fun showErrorSheet() {
        viewModel.getSelneTroTemplate(PageTemplateEnum.ERROR)?.let {
            showTryAgainSheet(it)
        }
    }

    private fun showErrorSheetWithButton(response: SelneTroResponse) {
        dialog = SingleButtonBottomSheetFragment(parentFragmentManager)
            .setTitle(response.text)
            .setMessage(response.name)
            .setIcon(R.drawable.ic_record_warning)
            .setOnPrimaryClickListener {
                // Redirects using only openWith with a null screen, then drops the reference so
                // the next error builds a new sheet.
                handleRedirect(to = response.buttons.firstOrNull()?.openWith, screen = null)
                dialog?.dismiss()
                dialog = null
            }
            .setOnCloseClickListener {
                // Closing the sheet finishes the whole activity.
                activity?.finish()
            }
            .setButtonText(response.buttons.firstOrNull()?.name.orEmpty())
            .showDialog()
    }

    private fun resolveTryAgainUrl(url: String?): String {
        // A missing or empty try-again URL falls back to the given url, and a null url becomes an
        // empty string.
        return recordResponse?.tryAgain?.buttons?.firstOrNull()?.url
            ?.takeIf { it.isNotEmpty() }
            ?: url.orEmpty()
    }

    /**
     * Disables the continue button through disableActiveButton; showLoader below enables it again
     * through resetActiveButton.
     */
    private fun hideLoader() {
        binding.btnShippingRecord.disableActiveButton()
    }

    private fun showLoader() {
        binding.btnShippingRecord.resetActiveButton()
    }

    private fun showTryAgainSheet(response: SelneTroResponse) {
        // Built entirely from the response's tryAgain block; its first button provides both the
        // redirect type and the URL for the primary click.
        dialog = SingleButtonBottomSheetFragment(parentFragmentManager)
            .setTitle(response.tryAgain?.text)
            .setMessage(response.tryAgain?.name)
            .setIcon(R.drawable.ic_record_warning)
            .setOnPrimaryClickListener { _ ->
                val redirectFunction = response.tryAgain?.buttons?.firstOrNull()?.openWith
                val redirectURL = response.tryAgain?.buttons?.firstOrNull()?.url

                handleRedirect(redirectFunction, redirectURL)
            }
            .setOnCloseClickListener {
                activity?.finish()
            }
            .setButtonText(response.tryAgain?.buttons?.firstOrNull()?.name.orEmpty())
            .showDialog()
    }
}
