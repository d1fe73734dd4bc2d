/*
 * Runs one screen of a cancellation flow, driven by a cancellation template. The screen offers a
 * dropdown whose chosen position shows an email field, a phone field or the customer's contact
 * address, and then submits an order cancellation through the view model. onViewCreated resets
 * fields, installs the phone mask and keyboard listener, asks the view model for its cancellation
 * cache, subscribes to three LiveData results and only then reads the fragment arguments. A
 * template result builds the titles, buttons and spinner; a button that yields a protocol string
 * posts the cancellation and stores the request for the error screen. The field step (0 none, 1
 * email, 2 phone) is shared by validation, error styling and value extraction, while isLoading
 * suppresses error styling after an address load.
 */
package com.valrobex.feature.cancellation.presentation.view.fragment.protocol

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.util.observeAll
import app.core.util.observeResult
import app.session.CustomerSession
import app.ui.helpers.DateUtils
import app.ui.helpers.KeyboardObserver
import app.ui.helpers.TextMaskHelper
import app.nav.deeplink.DeepLinkBridge
import app.base.feature.cancellation.R
import cancellation.databinding.ProtocolFragmentBinding
import app.cancellation.di.CancellationModules
import app.cancellation.button.ButtonActionHandler
import app.cancellation.button.DefaultButtonActionHandler
import app.cancellation.navigation.CancellationNavigationHandler
import app.cancellation.navigation.CancellationNavigator
import feature.cancellation.spinner.HintArrayAdapter
import app.cancellation.protocol.viewmodel.ProtocolViewModel
import app.cancel.tagging.GATaggingDispatcher
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.DropdownBox
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Inputs
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody
import com.valrobex.network.feature.contact.data.model.ContactResponse
import org.koin.android.ext.android.inject

/**
 * Keeps per-screen selection state in fields rather than in the view model, so resetState must
 * clear it whenever the view is rebuilt.
 */
class ProtocolFragment : Fragment() {
    private val viewModel: ProtocolViewModel by inject()
    private lateinit var binding: ProtocolFragmentBinding
    private lateinit var newAdapter: ArrayAdapter<String>
    /**
     * Parcelable read from the "INPUTS" argument; its name feeds cancelTypeLabel and the
     * inputsName sent with the request, and becomes blank when absent.
     */
    private var selectedInput: Inputs? = null
    /**
     * Set to true on a successful contact load and to false on a contact error or a new email or
     * phone selection; while true, failed validation skips the red styling but still disables the
     * button.
     */
    private var isLoading = false
    /**
     * Set only by handleEmailCase (1), handlePhoneCase (2) and resetState (0); phoneDigits and
     * emailDigits return blank unless their step is active.
     */
    private var step = 0

    /**
     * Filled by saveRequest and handed to the error screen together with protocolJson; before any
     * submission it stays null and protocolJson stays empty.
     */
    private var postOrderBody: PostOrderCancellationBody? = null
    private val navigationHandler: CancellationNavigationHandler = CancellationNavigator()
    private val buttonActionHandler: ButtonActionHandler = DefaultButtonActionHandler()

    /**
     * Assigned only through setDropdownItemId, which needs a selection at position 1 or higher;
     * callbackSendRequest reads it, so a selection must come before any submission.
     */
    private lateinit var dropdownBoxItemId: String
    private var selectedDropdownName = ""
    /**
     * Backing list handed to the spinner adapter; setupDropdown only appends to it, so resetState
     * clears it first.
     */
    private val dropdownNames = mutableListOf<String>()

    private var protocolJson = ""

    /**
     * Lazy because requireContext throws before the fragment is attached, and the dispatcher is
     * first needed on a button tap.
     */
    private val taggingDispatcher by lazy { GATaggingDispatcher(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtocolFragmentBinding.inflate(layoutInflater, container, false)
        // Runs before onViewCreated, where the lazily injected viewModel is first touched.
        CancellationModules.loadInvoiceModules()

        return binding.root
    }

    override fun onDestroyView() {
        // Mirrors enableKeyboardAdjust in onViewCreated so the host activity's keyboard mode is
        // restored when this view goes away.
        disableKeyboardAdjust()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableKeyboardAdjust()

        // Must run before the template arrives, because setupDropdown appends names to the list
        // this clears.
        resetState()
        setupInputs()

        viewModel.getCancellationCache()

        // Observers are registered before readArguments passes the contact to the view model, so
        // results triggered by that call are handled by this view.
        observeViewModel()
        readArguments()
    }

    private fun observeViewModel() {

        // Order submission: success moves to the default screen with the returned protocol,
        // failure goes to the error screen, and the loading flag swaps the cancel button between
        // its loading and normal states.
        viewModel.orderResult.observeAll(
            owner = viewLifecycleOwner,
            onSuccess = { res -> navigateToDefault(res.interactionProtocol) },
            onError = { navigateToError() },
            loading = { toggleCancelLoading(it) }
        )

        // A template drives both the static parts (titles and buttons) and the spinner; a template
        // without a usable dropdown ends on the error screen.
        viewModel.templateResult.observeResult(
            owner = viewLifecycleOwner,
            onSuccess = { template ->
                bindTemplate(template)
                handleDropdownTemplate(template)
            },
            onError = {
                navigateToError()
            }
        )

        // Address lookup: while loading, the button, spinner, email and phone views are hidden
        // behind the shimmer; success restores them and fills the address, while failure restores
        // them and opens the contact address error screen.
        viewModel.contactLiveData.observeAll(
            owner = viewLifecycleOwner,
            onSuccess = {
                setLoading(true)
                showDropdownViews()
                setShimmer(false)
                resetCancelButton()

                fillAddress(it)
            },
            onError = {
                setLoading(false)

                stopCancelLoading()
                showDropdownViews()
                stopCancelLoading()

                setShimmer(false)
                navigateToContactAddressError()
            },
            loading = {
                hideCancelButton()
                setShimmer(true)
                hideDropdownViews()
                hideEmailGroup()
                hidePhoneGroup()
            }
        )
    }

    private fun fillAddress(contactResponse: ContactResponse) {
        // Only the first contact medium is shown, and an empty list leads to the contact address
        // error.
        val characteristics = contactResponse.contactMedium.firstOrNull()?.characteristic ?: run {
            navigateToContactAddressError()
            return
        }

        setFieldValue(
            binding.addressInclude.cepText,
            binding.addressInclude.cepTitle, characteristics.postCode
        )

        setFieldValue(
            binding.addressInclude.addressText,
            binding.addressInclude.addressTitle, characteristics.street
        )

        setFieldValue(
            binding.addressInclude.numberText,
            binding.addressInclude.numberTitle, characteristics.streetNumber
        )

        setFieldValue(
            binding.addressInclude.adicionalText,
            binding.addressInclude.adicionalTitle, characteristics.streetComplement
        )

        setFieldValue(
            binding.addressInclude.districtText,
            binding.addressInclude.districtTitle, characteristics.neighborhood
        )

        setFieldValue(
            binding.addressInclude.cityText,
            binding.addressInclude.cityTitle, characteristics.city
        )

        setFieldValue(
            binding.addressInclude.stateText,
            binding.addressInclude.stateTitle, characteristics.stateOrProvince
        )

        binding.addressInclude.root.visibility = View.VISIBLE
    }

    private fun setFieldValue(view: TextView, title: TextView, field: String?) {
        // Null and "" both hide the row; whitespace-only text is still shown.
        if (field.isNullOrEmpty()) {
            view.visibility = View.GONE
            title.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            view.text = field
        }

    }

    private fun setupTemplateButtons(template: CancellationTemplate) {
        // Each template button calls buttonAction with its own Button model when tapped.
        binding.cancelButton.setupButtons(template.buttons, ::buttonAction)
    }

    private fun bindTemplate(template: CancellationTemplate) {
        // Navigation handling runs before the buttons and titles are bound from the same template.
        handleCancellation(template)
        setupTemplateButtons(template)
        bindTitles(template)
    }

    private fun buttonAction(button: Button) {
        // Tagging is sent before the action, so it is recorded even when the action finishes the
        // activity.
        trackTemplate()

        // The handler decides per button: a returned protocol string reaches callbackSendRequest,
        // and the native fallback closes the activity through returnToHome.
        buttonActionHandler.performAction(
            cancellation = button,
            navigate = findNavController(),
            onJson = ::callbackSendRequest,
            onNativeFallback = ::returnToHome,
            activity = requireActivity(),
            deepLinkNavigate = DeepLinkBridge
        )
    }

    private fun handleCancellation(template: CancellationTemplate) {
        // Skipped when the fragment is detached and has no activity.
        activity?.let {
            navigationHandler.handleCancellation(
                cancellation = template,
                activity = it,
                navigate = findNavController(),
                deepLinkNavigate = DeepLinkBridge
            )
        }
    }

    private fun callbackSendRequest(interactionProtocol: String?) {
        // A null protocol means there is nothing to submit, so the user is sent to the error
        // screen instead.
        if (interactionProtocol != null) {
            // Email and phone are non-blank only for the active step; for example, with step 1
            // phoneDigits returns "" even if the phone field holds text.
            viewModel.postOrderCancellation(
                body = interactionProtocol,
                dropdownBox = dropdownBoxItemId,
                inputsName = selectedInput?.name ?: "",
                actionDesc = cancelTypeLabel(),
                email = emailDigits(),
                phone = phoneDigits(),
                time = DateUtils.currentDateTimePt()
            )

            // The same values are kept locally so that navigateToError can pass them on if the
            // submission fails.
            saveRequest(
                interactionProtocol = interactionProtocol,
                idDropdown = dropdownBoxItemId,
                nameDropdown = selectedInput?.name ?: "",
                cancelType = cancelTypeLabel(),
                emailText = emailDigits(),
                phoneNumberText = phoneDigits(),
                date = DateUtils.currentDateTimePt()
            )
        } else {
            navigateToError()
        }


    }

    private fun bindTitles(template: CancellationTemplate) {
        binding.cancelTitle.text = template.name
        // Uses the same dropdown input as handleDropdownTemplate, so the spinner title and hint
        // come from one source.
        binding.spinnerTitle.text = findDropdownInput(template)?.name ?: ""
    }

    private fun handleDropdownTemplate(template: CancellationTemplate) {
        // Two failure paths lead to the error screen: no input of type dropdown box, or such an
        // input with a null dropdownbox list.
        findDropdownInput(template)?.run {
            dropdownbox?.let { setupDropdown(text, it) } ?: run { navigateToError() }
        } ?: run { navigateToError() }
    }

    private fun setupDropdown(title: String?, dropBoxList: List<DropdownBox>) {
        // Names stay in list order, so list item i appears at spinner position i + 1 after the
        // hint entry at position 0.
        dropdownNames.addAll(dropBoxList.map { it.name.toString() })

        newAdapter = HintArrayAdapter(
            requireContext(),
            R.layout.cancel_type_spinner,
            R.id.tv_type_spinner,
            dropdownNames,
            title ?: "Selecione uma opção"
        )

        binding.cancelTypeSpinner.adapter = newAdapter

        setupSpinnerListener(dropBoxList)
    }

    private fun setupInputs() {
        // The mask has 11 digit slots, which matches the 11-character minimum validatePhone
        // requires.
        TextMaskHelper.applyMask("(##) #####-####", binding.phoneText)
        // Validation runs from keyboard events for whichever field is active; the context check
        // skips it after detachment, since both validators call requireContext.
        KeyboardObserver.observe(requireActivity()) {
            if (context != null) {
                when (step) {
                    1 -> validateEmail()
                    2 -> validatePhone()
                }
            }
        }
    }

    private fun setupSpinnerListener(dropBoxList: List<DropdownBox>) {
        binding.cancelTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Runs in this order: apply the selection, wipe both fields, then disable the
                    // button until a later validation re-enables it.
                    onDropdownSelected(dropBoxList, position)

                    clearInputs()
                    stopCancelLoading()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // No actions required when nothing is selected
                }
            }
    }

    private fun findDropdownInput(template: CancellationTemplate): Inputs? =
        template.inputs.firstOrNull { it.type?.uppercase() == "DROPDOWNBOX" }

    // Position 0 is the hint entry, so list items are offset by one.
    private fun onDropdownSelected(list: List<DropdownBox>, position: Int) {
        // Selecting the hint at position 0 leaves the previous selectedDropdownName in place.
        if (position - 1 >= 0) {
            selectedDropdownName = list[position - 1].name ?: ""
        }

        // The meaning depends on template order: position 1 is always email and 2 is phone, and
        // any later item loads the address; with four items, position 3 reads list[2] and fetches
        // the address.
        when (position) {
            0 -> handleDefaultCase()

            1 -> handleEmailCase(list, position)

            2 -> handlePhoneCase(list, position)

            else -> handleDefaultTemplateCase(list, position)
        }
    }

    private fun handleDefaultCase() {
        // Returning to the hint hides every input area but leaves step and dropdownBoxItemId as
        // they were.
        hidePhoneGroup()
        hideAddressInclude()
        hideEmailGroup()
    }

    private fun handleEmailCase(list: List<DropdownBox>, position: Int) {
        showEmailDropdown(list, position)

        clearEmailError()
        // Clears isLoading so that a failed validation shows the email error styling again.
        isLoading = false

        step = 1
    }

    private fun handlePhoneCase(list: List<DropdownBox>, position: Int) {
        showPhoneDropdown(list, position)

        clearPhoneError()
        isLoading = false

        step = 2
    }

    private fun handleDefaultTemplateCase(list: List<DropdownBox>, position: Int) {
        // Address is looked up with the session phone, and the result arrives through the
        // contactLiveData observer.
        viewModel.getContactAddress(CustomerSession.phone)

        setDropdownItemId(list, position)
    }

    private fun showPhoneDropdown(list: List<DropdownBox>, position: Int) {
        setDropdownItemId(list, position)

        hideEmailGroup()
        hideAddressInclude()

        // The item's error text is set now but stays hidden until showPhoneError makes txtError
        // visible.
        binding.txtError.text = dropdownError(list, position)
        binding.viewGroupPhone.visibility = View.VISIBLE
        binding.phoneTitle.text = list[position - 1].name
        binding.phoneText.hint = list[position - 1].placeHolder
    }

    private fun showEmailDropdown(list: List<DropdownBox>, position: Int) {
        binding.txtError.text = dropdownError(list, position)

        setDropdownItemId(list, position)

        hidePhoneGroup()
        hideAddressInclude()

        binding.viewGroupEmail.visibility = View.VISIBLE
        binding.emailTitle.text = list[position - 1].name
        binding.emailText.hint = list[position - 1].placeHolder
    }

    /**
     * Shared by both field cases; position must be at least 1, because index position - 1 is read.
     */
    private fun dropdownError(list: List<DropdownBox>, position: Int) =
        list[position - 1].error.toString()

    private fun setDropdownItemId(list: List<DropdownBox>, position: Int) {
        dropdownBoxItemId = list[position - 1].id.toString()
    }

    private fun validatePhone() {
        val textFromField = binding.phoneText.text
        // An empty field is ignored, leaving the button state as it was.
        if (!textFromField.isNullOrEmpty()) {
            val phone = textFromField.toString()
            val cleanNumber = TextMaskHelper.stripMaskChars(phone)

            // The length rule applies to the mask-stripped text, while Patterns.PHONE checks the
            // trimmed, masked text; both must pass.
            val phoneLength = cleanNumber.length >= 11
            val isValid = Patterns.PHONE.matcher(phone.trim()).matches()

            if (phoneLength && isValid) {
                resetCancelButton()
                clearPhoneError()

            } else {

                // Red styling is suppressed while isLoading is true, but the button is still
                // disabled.
                if (!isLoading) {
                    showPhoneError()
                }

                stopCancelLoading()
            }
        }
    }

    private fun showPhoneError() {
        // Guarded by step so phone styling never appears while the email field is the active one.
        if (step == 2) {
            binding.phoneTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorRedError
                )
            )

            binding.phoneText.setBackgroundResource(R.drawable.ic_shape_error_data_protocol)
            // Resource ids here, where 0 means no drawable, add a close icon on the right.
            binding.phoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0)
            binding.txtError.visibility = View.VISIBLE
        }
    }

    private fun clearPhoneError() {
        binding.txtError.visibility = View.GONE
        binding.phoneTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.phoneText.setBackgroundResource(R.drawable.spinner_layout)
        // The Drawable overload with nulls removes the icon set by showPhoneError.
        binding.phoneText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun validateEmail() {
        val textFromField = binding.emailText.text
        if (!textFromField.isNullOrEmpty()) {
            val email = textFromField.toString()
            val isBlank = email.isBlank()
            // Whitespace around the address is ignored for matching, but emailDigits later sends
            // the untrimmed text.
            val isValid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

            if (email.isNotEmpty() && !isBlank && isValid) {
                resetCancelButton()
                clearEmailError()
            } else {
                if (!isLoading) {
                    showEmailError()
                }

                stopCancelLoading()
            }
        }
    }

    private fun showEmailError() {
        if (step == 1) {
            binding.emailTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorRedError
                )
            )

            binding.emailText.setBackgroundResource(R.drawable.ic_shape_error_data_protocol)
            binding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_red, 0)
            binding.txtError.visibility = View.VISIBLE
        }
    }

    private fun clearEmailError() {
        binding.txtError.visibility = View.GONE
        binding.emailTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.emailText.setBackgroundResource(R.drawable.spinner_layout)
        binding.emailText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun stopCancelLoading() {
        // Called after a new selection and after failed validation, keeping the cancel button
        // disabled until a passing validation calls resetCancelButton.
        binding.cancelButton.disableActiveButton()
    }

    private fun showDropdownViews() {
        binding.cancelTypeSpinner.visibility = View.VISIBLE
        binding.imgvTypeSpinner.visibility = View.VISIBLE
        binding.spinnerTitle.visibility = View.VISIBLE
        binding.cancelTitle.visibility = View.VISIBLE
    }

    private fun hideDropdownViews() {
        // INVISIBLE rather than GONE keeps the spinner area's space while the address loads.
        binding.cancelTypeSpinner.visibility = View.INVISIBLE
        binding.imgvTypeSpinner.visibility = View.INVISIBLE
        binding.spinnerTitle.visibility = View.INVISIBLE
        binding.cancelTitle.visibility = View.INVISIBLE
    }

    private fun toggleCancelLoading(isLoading: Boolean) {
        // The false branch also makes the button visible, through resetCancelButton.
        if (isLoading) {
            binding.cancelButton.setActiveButtonLoading()
        } else {
            resetCancelButton()
        }
    }

    private fun setShimmer(show: Boolean) {
        // The animation starts and stops with the shimmer's visibility, so it only runs while the
        // shimmer is shown.
        val shimmerState = if (show) {
            binding.shimmerAddressInclude.shimmerProtocolTemplate.startShimmerAnimation()
            View.VISIBLE
        } else {
            binding.shimmerAddressInclude.shimmerProtocolTemplate.stopShimmerAnimation()
            View.GONE
        }

        binding.shimmerAddressInclude.root.visibility = shimmerState
    }

    private fun clearInputs() {
        // Each new selection wipes both fields, so text typed for one option is not sent with
        // another.
        binding.emailText.setText("")
        binding.phoneText.setText("")
        binding.txtError.visibility = View.GONE
    }

    private fun saveRequest(
        interactionProtocol: String,
        idDropdown: String,
        nameDropdown: String,
        cancelType: String,
        emailText: String,
        phoneNumberText: String,
        date: String
    ) {
        // Built by the view model from the same values as the post, and kept only for the error
        // screen.
        postOrderBody = viewModel.buildCancellationBody(
            dropdownBox = idDropdown,
            actionDesc = cancelType,
            inputsName = nameDropdown,
            email = emailText,
            phone = phoneNumberText,
            time = date
        )

        protocolJson = interactionProtocol
    }

    private fun phoneDigits() =
        if (step == 2)
            /**
             * Mask characters are stripped only when the phone step is active.
             */
            TextMaskHelper.stripMaskChars(binding.phoneText.text.toString())
        else ""

    private fun emailDigits() =
        if (step == 1) binding.emailText.text.toString() else ""

    private fun navigateToError() {
        findNavController().navigate(
            R.id.action_protocolFragment_to_errorFragment,
            Bundle().apply {
                // Carries the last saved protocol and request; with no prior submission these are
                // "" and null.
                putString("PROTOCOL_JSON", protocolJson)
                putParcelable("PROTOCOL_INFO", postOrderBody)
            }
        )
    }

    private fun navigateToContactAddressError() {
        // Navigates straight to the error destination id with a flag, instead of an action, and
        // without protocol data.
        findNavController().navigate(
            R.id.errorFragment,
            Bundle().apply { putBoolean("CONTACT ADDRESS", true) }
        )
    }

    private fun navigateToDefault(protocol: String?) {
        findNavController().navigate(
            R.id.action_protocolFragment_to_defaultFragment,
            Bundle().apply { putString("PROTOCOL", protocol) }
        )
    }

    private fun returnToHome() {
        // Finishing the host activity leaves the whole cancellation flow, not just this screen.
        requireActivity().finish()
    }

    private fun setLoading(isLoadingAddress: Boolean) {
        isLoading = isLoadingAddress
    }

    private fun enableKeyboardAdjust() {
        (requireActivity() as CancellationManagerActivity).setKeyboardAdjust(true)
    }

    private fun disableKeyboardAdjust() {
        (requireActivity() as CancellationManagerActivity).setKeyboardAdjust(false)
    }

    private fun hideEmailGroup() {
        binding.viewGroupEmail.visibility = View.GONE
    }

    private fun hidePhoneGroup() {
        binding.viewGroupPhone.visibility = View.GONE
    }

    private fun hideAddressInclude() {
        binding.addressInclude.root.visibility = View.GONE
    }

    private fun resetState() {
        // The fragment instance can outlive its view, so the appended names and step must be reset
        // on every new view.
        dropdownNames.clear()

        isLoading = false
        step = 0
    }

    private fun readArguments() {
        activity?.let {
            // Arguments are read only while attached; a contact found there is handed to the view
            // model.
            selectedInput = arguments?.getParcelable("INPUTS")

            arguments?.getParcelable<ContactResponse>("CONTACT RESPONSE")?.let {
                viewModel.setContact(it)
            }
        }
    }

    private fun showCancelButton() {
        binding.cancelButton.visibility = View.VISIBLE
    }

    private fun hideCancelButton() {
        binding.cancelButton.visibility = View.GONE
    }

    private fun resetCancelButton() {
        showCancelButton()
        binding.cancelButton.setActiveButtonNormal()
    }

    /**
     * Case-insensitive mapping from the input name to a fixed label; a missing or unknown name
     * gives "".
     */
    private fun cancelTypeLabel() = when (selectedInput?.name?.uppercase() ?: "") {
        "CANCEL" -> "Cancelamento Voluntário"
        "DESIST CANCEL" -> "Desistência de Cancelamento"
        "SCHED CANCEL" -> "Cancelamento Agendado"
        else -> ""
    }

    private fun trackTemplate() {
        // Sends the view model's selected template and position with the last dropdown name
        // picked, which may be left over from an earlier selection.
        taggingDispatcher.trackTemplate(
            templateScreen = viewModel.selectedTemplate,
            screenPos = viewModel.templatePosition,
            dynamicText = selectedDropdownName
        )
    }

    companion object
}
