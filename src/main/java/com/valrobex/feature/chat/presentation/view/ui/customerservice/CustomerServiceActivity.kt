/*
 * Lets a customer pick a service option and a reason, type a message, and then either opens the
 * chat screen or dispatches a deep link. onCreate loads the session and chat Koin modules and then
 * subscribes to the view model. Its customer-service state shows a shimmer while loading, binds
 * each returned CustomerServiceDomain to the views on success, and shows a retry sheet on error.
 * Picking an option fills the reason spinner with that option's reasons, and picking a reason
 * enables the continue button. Pressing the button writes the choices to ChatSessionState,
 * navigates, tracks analytics and finishes; the selection fields and sheetDialog are shared
 * between these callbacks.
 */
package com.valrobex.feature.chat.presentation.view.ui.customerservice

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import app.auth.session.AccessControlHolder
import app.core.util.observeAll
import app.session.CustomerSession
import app.client.core.navigation.chat.ChatSessionState
import app.nav.deeplink.DeepLinkBridge
import app.client.feature.chat.R
import app.analytics.survey.SatisfactionSurveyTracker
import app.chat.survey.ChatSurveyTracker
import support.feedback.ui.CustomerServiceActivityBinding
import app.di5.ChatModules
import app.di5.SessionModules
import app.login.form.LoginFormController
import app.login.form.LoginFormView
import app.chat.customerservice.header.CustomerServiceHeaderHandler
import app.chat.customerservice.header.HeaderButtonHandler
import app.ui.bottomsheet2.ProgressBottomSheet
import app.chat.customerservice.CustomerServiceViewModel
import com.valrobex.feature.chat.presentation.view.ui.home.ChatHomeActivity
import com.valrobex.network.feature.chat.model.domain.ChatDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.ReasonDomain
import org.koin.android.ext.android.get
import timber.log.Timber

class CustomerServiceActivity : AppCompatActivity() {
    /**
     * The sheet currently built, kept so a later error or unavailable event can reuse or dismiss
     * it; null until a sheet is built and again after the retry button clears it.
     */
    private var sheetDialog: ProgressBottomSheet? = null
    private lateinit var binding: CustomerServiceActivityBinding
    /**
     * Last item delivered by the view model; trackSubmission reads its first button's analytics
     * id.
     */
    private var customerServiceDomain: CustomerServiceDomain? = null
    /**
     * Set by the spinner listeners and read when continue is pressed; both stay null until the
     * user picks an entry past the prompt.
     */
    private var selectedReason: ReasonDomain? = null
    private var selectedOption: String? = null


    /**
     * Resolved from Koin on first access, which happens in observeViewModel after onCreate has
     * loaded the modules; NONE skips locking because this class touches it only from activity and
     * view callbacks.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<CustomerServiceViewModel>()
    }

    private val navigator: HeaderButtonHandler = CustomerServiceHeaderHandler()
    private val formValidator: LoginFormView = LoginFormController(this)
    /**
     * Resolved the same way, first when trackSubmission runs.
     */
    private val analyticsTrackerLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<ChatSurveyTracker>()
    }

    private val tracker = SatisfactionSurveyTracker()


    private val viewModel by viewModelLazy
    private val analyticsTracker by analyticsTrackerLazy


    /**
     * Initial content of the reason spinner before any option is chosen; populateReasonSpinner
     * replaces it.
     */
    private val actionItems = listOf("Selecione uma a\u00e7\u00e3o")
    /**
     * Order matters: binding must exist before any helper touches views, and both module sets are
     * loaded before observeViewModel first resolves the lazy view model; resetAttempts runs only
     * after the observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerServiceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SessionModules.loadSession(AccessControlHolder.getAuthorizationHeader())
        ChatModules.loadModules()
        observeViewModel()
        viewModel.resetAttempts()
        setupChatInput()
        setupCategorySpinner()
    }

    /**
     * Unloads the chat modules loaded in onCreate before the base teardown.
     */
    override fun onDestroy() {
        ChatModules.unloadModules()
        super.onDestroy()
    }

    /**
     * Exact equality, so any other string, such as one with a trailing slash or query, takes the
     * deep-link branch.
     */
    private fun isChatRoute(url: String?): Boolean =
        url == "/menu/servicos/chat"
    private fun bindDropdownLabels(domain: CustomerServiceDomain) {
        binding.customerLayout.optionTitle.text = domain.option.inputs.dropdownBox1.label
        binding.customerLayout.categoryTitle.text = domain.option.inputs.dropdownBox2.label
    }

    /**
     * Category is the continue button's current text and action the chosen option; the tag is null
     * if there is no first button or any link down to its analytics id is null.
     */
    private fun trackSubmission() {
        analyticsTracker.trackCustomerServiceChoice(
            category = binding.customerLayout.continueButton.text.toString(),
            action = selectedOption,
            customerServiceTag = customerServiceDomain?.option?.buttons?.firstOrNull()?.tagging?.gAnalytics?.id
        )
        tracker.sendSatisfactionSurvey()
    }

    private fun navigateToOptions(domain: CustomerServiceDomain) {
        // Passes the domain, this activity and the deep-link bridge to the header handler, once
        // per delivered item and before that item's views are bound.
        navigator.handleHeaderAction(domain, this, DeepLinkBridge)
    }

    private fun bindDomain(domain: CustomerServiceDomain) {
        // Each helper reads binding itself; the submit button is bound last, so it ends up
        // disabled whatever the earlier steps did.
        binding.customerLayout.apply {
            bindTitles(domain)

            bindDropdownLabels(domain)

            bindOptionSpinner(domain)

            bindTextBox(domain)
            bindSubmitButton(domain)
        }
    }

    private fun showUnavailableDialog() {
        // Both the button and closing the sheet finish the activity, so this sheet offers no
        // retry.
        sheetDialog = ProgressBottomSheet(supportFragmentManager)
            .setMessage("Nossos sistemas estão temporariamente indisponíveis. Tente novamente mais tarde.")
            .setTitle("Serviço indisponível")
            .setIconRes(R.drawable.ic_warning_triangle)
            .setButtonListener { finish() }
            .setCloseListener { finish() }
            .setButtonText("Reiniciar sessão")
            .showSafely()
    }

    private fun setShimmerVisibility(isVisible: Boolean) {
        // Serves as the loading callback: true shows the animated shimmer on child 0, and false
        // stops it.
        binding.shimmerLayout.customerServiceShimmer.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                startShimmerAnimation()
                binding.contentFlipper.displayedChild = 0
            } else {
                stopShimmerAnimation()
                // Hiding the shimmer switches the flipper to the content child. Showing it again
                // switches the flipper back to the shimmer child.
                binding.contentFlipper.displayedChild = 1
            }
        }
    }

    /**
     * Public, unlike the other helpers, so code holding this activity can set the toolbar.
     */
    fun setToolbarTitle(text: String) {
        binding.customerLayout.toolbar.title = text
    }

    fun setToolbarClickListener(listener: () -> Unit) {
        binding.customerLayout.toolbar.setOnClickListener {
            listener.invoke()
        }
    }


    private fun showErrorDialog() {
        // Retry sheet: the button refetches with CustomerSession's segment, product type and
        // account type, then dismisses and clears sheetDialog so the next error builds a fresh
        // sheet through showServiceError; closing finishes the activity.
        sheetDialog = ProgressBottomSheet(supportFragmentManager)
            .setMessage("Estamos passando por uma instabilidade," +
                    "\n por favor, tente refazer a pesquisa")
            .setTitle("Ops, ocorreu um erro")
            .setIconRes(R.drawable.ic_warning_triangle)
            .setButtonListener {
                viewModel.fetchCustomerService(
                    CustomerSession.getSegment(),
                    CustomerSession.getProductType(),
                    CustomerSession.getAccountType())
                sheetDialog?.dismiss()
                sheetDialog = null
            }
            .setCloseListener { finish() }
            .setButtonText("Tentar novamente")
            .showSafely()
    }

    /**
     * Because let returns Unit, which is never null, the run branch only executes when sheetDialog
     * is null. An existing dialog that is already added is left as is.
     */
    private fun showServiceError() {
        sheetDialog?.let {
            if (!it.isAdded) {
                sheetDialog?.showSafely()
            }
        } ?: run {
            showErrorDialog()
        }
    }

    private fun setupChatInput() {
        with(binding.customerLayout) {
            // Links the message field to the continue button through the form controller; enabling
            // and disabling go through the same controller.
            formValidator.bindInputs(historyEditText, continueButton)
            continueButton.setProgressButtonClickListener {
                // A null reason gives an empty url, which cannot match the chat route and so goes
                // to the deep-link branch.
                val url = selectedReason?.url.orEmpty()
                // Written before navigating, so hasOpenChat below is read after these writes.
                ChatSessionState.apply {
                    setSubmitted(true)
                    setUrl(url)
                    setOption(selectedOption ?: "")
                    setLabel(selectedReason?.label ?: "")
                    setText(historyEditText.text.toString())
                }
                if (isChatRoute(url)) {
                    ChatHomeActivity.start(context = this@CustomerServiceActivity,
                        data = ChatDomain(
                        type = selectedOption,
                        subject = selectedReason?.label,
                        message =  historyEditText.text.toString(),
                        cameFromCustomerService = ChatSessionState.hasOpenChat(),
                    ))
                } else {
                    DeepLinkBridge.dispatchDeepLink(url, "")
                }
                // Tracking runs after navigation has been started, and the button is disabled
                // before the screen closes.
                trackSubmission()
                continueButton.setDisabled()
                finish()
            }
        }
    }

    private fun bindSubmitButton(domain: CustomerServiceDomain) {
        // The first button's name, or empty if there is none, is used for all three button
        // layouts; the button starts disabled until a reason is picked.
        val name = domain.option.buttons.firstOrNull()?.name.orEmpty()
        binding.customerLayout.continueButton.setLayout(name,name,name)
        binding.customerLayout.continueButton.setDisabled()
    }

    private fun setupCategorySpinner() {
        binding.customerLayout.categorySpinner.setList(actionItems)
    }

    /**
     * Called on every option change, replacing both the list and its listener.
     */
    private fun populateReasonSpinner(items: List<ReasonDomain>) {
        val labels = items.map { it.label }.toMutableList()
        binding.customerLayout.categorySpinner.apply {
            setList(labels, R.string.select_spinner_category)
            spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the prompt from the string resource, so position p maps to
                    // labels[p - 1]; position 1 picks the first reason. find matches by label, so
                    // two reasons with the same label both resolve to the earlier one.
                    if (position > 0) {
                        selectedReason = items.find { it.label == labels[position - 1] }
                        formValidator.enableContinue()
                    } else {
                        formValidator.disableContinue()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    private fun bindOptionSpinner(domain: CustomerServiceDomain) {

        // optionBox and reasonData are built in the same order from this list, so index i in one
        // matches index i in the other.
        val dropdownBoxData = domain.option.inputs.dropdownBox

        val optionBox = dropdownBoxData.map { it.label }.toMutableList()
        val reasonData = dropdownBoxData.map { it.reason }

        binding.customerLayout.optionSpinner.apply {
            setList(optionBox,R.string.select_spinner_option)
            spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the prompt; position 2, for example, sets optionBox[1] and
                    // loads reasonData[1] into the reason spinner. Choosing the prompt changes
                    // nothing.
                    if (position>0) {
                        selectedOption = optionBox[position-1]
                        populateReasonSpinner(reasonData[position-1])
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    private fun observeViewModel() {
        // On success each list item rebinds the same views, so with several items the last one's
        // values stay on screen and in customerServiceDomain; on error the layout is hidden and
        // the retry sheet is shown or reused.
        viewModel.customerServiceState.observeAll(
            this@CustomerServiceActivity,
            onSuccess = { domain ->
                domain.forEach { item ->
                    with(binding.customerLayout) {
                        customerServiceLayout.visibility = View.VISIBLE
                        customerServiceDomain = item
                        navigateToOptions(item)
                        bindDomain(item)
                    }
                }
                Timber.tag("RETORNO_CUSTOMER").d(domain.toString())
            },
            onError = {
                binding.customerLayout.customerServiceLayout.visibility = View.GONE
                showServiceError()
            },
            loading = { isVisible ->
                setShimmerVisibility(isVisible)
            }
        )
        viewModel.loading.observe(this) { isUnavailable ->
            sheetDialog?.dismiss()
            // The previous sheet is dismissed first, then sheetDialog points to the new
            // unavailable sheet.
            showUnavailableDialog()
        }
    }

    /**
     * Header text comes from the option's name and text.
     */
    private fun bindTitles(domain: CustomerServiceDomain) {
        with(binding.customerLayout) {
            titleText.text = domain.option.name
            descriptionText.text = domain.option.text
        }
    }

    private fun bindTextBox(domain: CustomerServiceDomain) {
        with(binding.customerLayout) {
            // The text box label and placeholder fill the message title and input hint.
            historyTitle.text = domain.option.inputs.textBox.label
            historyInputLayout.hint = domain.option.inputs.textBox.placeholder
        }
    }

}
