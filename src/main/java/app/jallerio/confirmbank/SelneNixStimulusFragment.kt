/*
 * Collects and confirms the e-mail for a bank change. On creation, arguments supply the bank, a
 * prefilled e-mail and the billing profile. Two text watchers keep the migrate button in step with
 * the two e-mail fields. Clicks go to the presenter, which calls back through showLoading,
 * showError or showResult. showResult opens the success screen with the protocol. showError
 * reloads the debit data and shows one error sheet at a time, guarded by sendingStimulus.
 */
package app.jallerio.confirmbank

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.billing.profile.presenter.AutomaticDebitPresenter2
import app.billingprofile.bank.DebitPresenter
import app.billingprofile.bank.DebitView
import app.error.ui.ErrorBottomSheet
import app.valrobex.ui.FragmentNavigator
import app.resources.ViewIds
import app.tracking.debit.screens.DebitScreenTracker
import app.ui.base3.BaseFragment
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.contract.Bank
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlevio.module.shared.util.UIUtil
import com.google.android.material.textfield.TextInputEditText

/**
 * Email step of the bank change. The migrate button sends the bank with the typed e-mail. The jump
 * button confirms the debit without it. A successful result opens
 * SelneNixSuccessFragment.
 */
class SelneNixStimulusFragment : BaseFragment<DebitPresenter>(), DebitView {

    companion object {
        var TAG: String = "SelneNixStimulusFragment"
    }

    /**
     * Set from the "bank" argument in onCreateView. Both click handlers read it, so it must be set
     * before either button is used.
     */
    private lateinit var bank: Bank

    /**
     * Holds the "stimulusByOnlineAccountEmail" argument, which prefills both fields. Each migrate
     * click overwrites it with the text of the first field.
     */
    private var email: String? = ""

    /**
     * Created on the first migrate click, once the fragment is attached and requireContext can
     * return.
     */
    private val dialogManager: DebitScreenTracker by lazy { DebitScreenTracker(requireContext()) }

    /**
     * Read from the "billingProfileDTO" argument. showError passes it to loadDebit, and showResult
     * forwards it to the success screen.
     */
    private lateinit var billingProfile: BillingProfileDTO

    /**
     * Stays true while an error sheet is open. Only the sheet's button sets it back to false.
     */
    private var sendingStimulus: Boolean = false

    /**
     * The error sheet's button also calls this, so closing the sheet sets up the key listener
     * again and hides the keyboard.
     */
    override fun onResume() {
        super.onResume()

        setupKeyListener(this)
        UIUtil.hideKeyboard(this.context, view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): DebitPresenter {
        presenter = AutomaticDebitPresenter2(context, this)

        return presenter
    }

    /**
     * Runs through showLoading so neither request can be sent twice while one is pending.
     * enableJumpButton turns them back on.
     */
    fun disableButtons() {
        this.view?.findViewById<Button>(ViewIds.btFragmentSelneNixStimulusMigrate)?.isEnabled = false
        this.view?.findViewById<TextView>(ViewIds.btFragmentSelneNixStimulusJump)?.isEnabled = false
    }

    /**
     * The migrate button is not forced on. It is recomputed from the fields, so it stays off if
     * they are empty or differ.
     */
    fun enableJumpButton() {
        updateButtonState()
        this.view?.findViewById<TextView>(ViewIds.btFragmentSelneNixStimulusJump)?.isEnabled = true
    }

    fun bindClickListeners(view: View?) {
        view?.let {
            view.findViewById<Button>(ViewIds.btFragmentSelneNixStimulusMigrate)
                    ?.setOnClickListener {
                        dialogManager.trackDigitalAccountClick(getString(R.string.automatic_debit_button_change_plan))
                        email = view.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusEmail).text.toString()
                        // The value comes from toString, so it is never null here. The typed text
                        // is sent as is, with no trimming.
                        presenter.confirmBank(bank, email!!)
                    }

            view.findViewById<TextView>(ViewIds.btFragmentSelneNixStimulusJump)
                    ?.setOnClickListener {
                        // The debit is confirmed first and the bank selected after, with no e-mail
                        // involved.
                        presenter.confirmDebit()
                        presenter.selectBank(bank)
                    }
        }
    }

    fun setupToolbar(view: View?) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_white_reload)
        val toolbarTvTitle = view?.findViewById<TextView>(R.id.tv_title)

        toolbar?.let {
            // Calling activity!! requires the fragment to be attached, which holds when it runs
            // from onCreateView.
            toolbar.navigationIcon = ContextCompat.getDrawable(activity!!, R.drawable.icn_seta_voltar_branco)
            toolbar.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorDarkBlueNewDefault))
        }

        toolbarTvTitle?.let {
            toolbarTvTitle.setTextColor(ContextCompat.getColor(activity!!, R.color.colorWhite))
            toolbarTvTitle.text = getString(R.string.automatic_debit_title)
        }

        // A tap anywhere on the toolbar pops this fragment by its container id, not only a tap on
        // the navigation icon.
        toolbar?.setOnClickListener {
            FragmentNavigator.popFragment(this.activity, this.id)
        }
    }

    /**
     * A single instance watches both fields, so an edit in either one re-checks the pair.
     */
    val emailWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateButtonState()
        }

    }

    fun addTextWatchers(view: View?) {
        view?.let {
            view.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusEmail)
                    ?.addTextChangedListener(emailWatcher)
            view.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusConfirmEmail)
                    ?.addTextChangedListener(emailWatcher)
        }
    }

    // The migrate button is enabled only when both e-mails are filled in and match.
    fun updateButtonState() {
        val email = view?.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusEmail)?.text
        val emailFilled = !email.isNullOrBlank()

        val confirmEmail = view?.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusConfirmEmail)?.text
        val confirmEmailFilled = !confirmEmail.isNullOrBlank()

        val mainEmail = view?.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusEmail)?.text.toString()
        val emailConfirm = view?.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusConfirmEmail)?.text.toString()
        val emailEquals = mainEmail == emailConfirm

        view?.findViewById<Button>(ViewIds.btFragmentSelneNixStimulusMigrate)?.isEnabled = emailFilled && confirmEmailFilled && emailEquals
    }

    override fun showError(errorMessage: String?) {
        // A non-null message is reported on every call, even while a sheet is already open.
        errorMessage?.let { presenter.reportError(errorMessage) }

        if (!sendingStimulus) {
            sendingStimulus = true

            // The debit data reloads only once per open sheet. A second error during that time
            // neither reloads nor stacks another sheet.
            presenter.loadDebit(billingProfile)

            ErrorBottomSheet(fragmentManager)
                    .setDescription(errorMessage.orEmpty())
                    .setIconRes(R.drawable.ic_edit_text_error)
                    .setButtonText(getString(R.string.automatic_debit_button_close))
                    .setListener(object : ErrorBottomSheet.Listener {
                        override fun onClicked(view: BottomSheetDialogFragment) {
                            // Runs before dismiss and before the flag is cleared, so the next
                            // error after closing shows a fresh sheet.
                            onResume()
                            view.dismiss()
                            sendingStimulus = false
                        }
                    })
                    .showDialog()
            // Runs right after the sheet is shown, so both buttons disabled by showLoading become
            // usable again.
            enableJumpButton()
        }
    }

    override fun showResult(stimulus: Boolean, protocol: String) {
        enableJumpButton()
        val fragment = SelneNixSuccessFragment()

        val bundle = Bundle()
        // These keys are the ones SelneNixSuccessFragment reads.
        // "stimulusByOnlineAccount" is not put, so it reads as false there.
        bundle.putBoolean("stimulus", stimulus)
        bundle.putString("protocol", protocol)
        bundle.putSerializable("billingProfileDTO", billingProfile)

        fragment.arguments = bundle

        // The success screen goes into myaccounts_container under its own TAG, and its close
        // button later pops everything in that container.
        FragmentNavigator.addFragment(
                this.activity,
                SelneNixSuccessFragment.TAG,
                fragment,
                R.id.myaccounts_container
        )
    }

    override fun showLoading() {
        disableButtons()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments

        val rootView = inflater.inflate(R.layout.fragment_alter_banking_profile_stimulus, container, false)

        setupToolbar(rootView)
        bindClickListeners(rootView)
        addTextWatchers(rootView)

        if (bundle != null) {
            // If arguments are null, bank and billingProfile stay unset, and any later click or
            // error that reads them fails.
            bank = bundle.getSerializable("bank") as Bank
            email = bundle.getString("stimulusByOnlineAccountEmail")
            billingProfile = bundle.getSerializable("billingProfileDTO") as BillingProfileDTO
            // During onCreateView the fragment view is still null, so the watchers these setText
            // calls trigger change nothing. A prefilled non-blank e-mail then turns migrate on in
            // the posted check.
            rootView?.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusEmail)?.setText(email)
            rootView?.findViewById<TextInputEditText>(ViewIds.etFragmentSelneNixStimulusConfirmEmail)?.setText(email)
        }

        // The fragment view is set only after onCreateView returns, so the button state is evaluated then.
        rootView?.post { updateButtonState() }

        return rootView
    }

}
