/*
 * Shows an e-mail form with a confirmation field, prefilled from the arguments, and hands the
 * user's choice to the AutomaticDebitPresenter2 it is given. Both fields share one watcher that
 * rechecks whether the migrate button may be enabled. Migrate sends the typed address to
 * verifyEmail, while jump releases the presenter and saves the bank. The presenter calls back
 * through the BillingView methods: showLoading disables both buttons, hideDialog sends the e-mail
 * with the bank, showResult opens SelneNixSuccessFragment, and showError or onDismissed open a
 * single error sheet guarded by errorShown.
 */
package selnenix.stimulus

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlevio.module.data.model.billingprofile.Bank
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.shared.util.FragmentUtil
import com.lanlevio.module.shared.util.UIUtil
import com.google.android.material.textfield.TextInputEditText
import app.mobile.core.R
import app.billing.view.BillingView
import jallerio.presenter.AutomaticDebitPresenter2
import app.debit.segment.AutomaticDebitSegmentTracker
import app.injection.Presenter
import app.injection.PresenterFragment
import app.error.ui.ErrorBottomSheet

class SelneNixStimulusFragment : PresenterFragment<Presenter>(), BillingView {
    companion object {
        @JvmField
        var TAG = "SelneNixStimulusFragment"
    }

    /**
     * Set only from the "bank" argument in onCreateView; onJumpClicked and hideDialog read it, so
     * it must be initialised before either runs.
     */
    internal lateinit var bank: Bank
    internal lateinit var billingProfile: BillingProfile
    /**
     * Has no initialiser here and is first used by setPresenter through attachView, so it must be
     * assigned from outside before that call.
     */
    lateinit var selneNixStimulusPresenter: AutomaticDebitPresenter2
    /**
     * True while an error sheet is open, so repeated showError calls open no second sheet; the
     * sheet's button clears it.
     */
    private var errorShown : Boolean = false
    /**
     * Starts empty, takes the "stimulusByOnlineAccountEmail" argument to prefill both fields, and
     * is later overwritten by hideDialog with the first field's text.
     */
    private var email: String? = ""

    /**
     * Shared by both e-mail fields; only onTextChanged acts, so every keystroke in either field
     * reruns the button check.
     */
    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Não é necessário implementar para validação
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Chama a função de validação sempre que o texto é alterado
            updateMigrateButton()
        }

        override fun afterTextChanged(s: Editable?) {
            // Não é necessário implementar para validação
        }
    }

    /**
     * Created on first access because requireContext needs the fragment to be attached.
     */
    val helper: AutomaticDebitSegmentTracker by lazy {
        AutomaticDebitSegmentTracker(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        val args = arguments
        val view = inflater.inflate(R.layout.fragment_alter_banking_profile_stimulus, container, false)

        setupToolbar(view)
        setClickListeners(view)
        addEmailWatchers(view)

        // Without arguments the fields stay empty and bank and billingProfile stay uninitialised.
        if (args != null) {
            bank = args.getSerializable("bank") as Bank
            email = args.getString("stimulusByOnlineAccountEmail")
            billingProfile = args.getSerializable("billingProfile") as BillingProfile

            view.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusEmail)
                .setText(email)
            view.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusConfirmEmail)
                .setText(email)
            // Posted rather than called directly because updateMigrateButton finds fields through
            // the fragment's view, which is still null inside onCreateView; the setText calls
            // above already fired the watcher while view was null, so those runs changed nothing.
            view.post { updateMigrateButton() }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        attachKeyListener(this)
        UIUtil.hideKeyboard(context, view)
    }

    private fun setClickListeners(view: View) {
        // The e-mail fields are looked up in the fragment's root view, not in the clicked button
        view.findViewById<Button>(R.id.btFragmentSelneNixStimulusMigrate)?.
            setOnClickListener { onMigrateClicked(view) }
        view.findViewById<TextView>(R.id.btFragmentSelneNixStimulusJump)?.
            setOnClickListener { view -> onJumpClicked(view) }
    }

    /**
     * Tracks the click first, then reports an empty first field as an error before any presenter
     * call; the match with the confirmation field is enforced only by the button's enabled state.
     */
    private fun onMigrateClicked(view : View) {
        helper.trackAccountDigitalClick(getString(R.string.automatic_debit_button_change_plan))

        val email =
            view.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusEmail)?.text
        if (email.isNullOrEmpty()) {
            showError(getString(R.string.data_change_invalid_text))
        } else {
            selneNixStimulusPresenter.verifyEmail(view.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusEmail)?.text.toString())
        }
    }

    /**
     * Skips the e-mail change: releases the presenter, then saves the bank read from the
     * arguments.
     */
    private fun onJumpClicked(view: View) {
        selneNixStimulusPresenter.release()
        selneNixStimulusPresenter.saveBank(bank)
    }

    private fun setupToolbar(view : View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_white_reload)
        val title: TextView? = view.findViewById<TextView>(R.id.tv_title)

        toolbar?.navigationIcon = ContextCompat.getDrawable(activity!!, R.drawable.icn_seta_voltar_branco)
        toolbar?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorDarkBlueNewDefault))
        title?.setTextColor(ContextCompat.getColor(activity!!, R.color.colorWhite))
        title?.text = getString(R.string.automatic_debit_title)

        // Any tap on the toolbar, not only on the navigation icon, pops this fragment.
        toolbar?.setOnClickListener { view -> onToolbarClicked(view) }
    }

    private fun onToolbarClicked(view : View) {
        FragmentUtil().popFragment(activity)
    }

    private fun addEmailWatchers(view : View) {
        view.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusEmail)?.addTextChangedListener(emailTextWatcher)
        view.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusConfirmEmail)?.addTextChangedListener(emailTextWatcher)
    }

    private fun updateMigrateButton() {
        // Obtendo os valores dos campos
        val emailFilled = !view?.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusEmail)
            ?.text.isNullOrBlank()

        val emailConfirmFilled = !view?.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusConfirmEmail)
            ?.text.isNullOrBlank()

        // toString on a null Editable gives "null", so this comparison only means something
        // together with the two filled checks.
        val emailsMatch = view?.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusEmail)
            ?.text.toString() == view?.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusConfirmEmail)?.text.toString()

        // Atualiza o estado do botão com base na validação
        view?.findViewById<Button>(R.id.btFragmentSelneNixStimulusMigrate)
            ?.isEnabled = emailFilled && emailConfirmFilled && emailsMatch
    }

    /**
     * Called from showLoading so neither action can be started again while a request runs.
     */
    private fun disableButtons() {
        view?.findViewById<Button>(R.id.btFragmentSelneNixStimulusMigrate)?.isEnabled = false
        view?.findViewById<TextView>(R.id.btFragmentSelneNixStimulusJump)?.isEnabled = false
    }

    /**
     * Used after a result or an error: migrate goes back to the field-based rule, while jump is
     * re-enabled unconditionally.
     */
    private fun enableJumpButton() {
        // Atualiza o estado do botão com base nos campos preenchidos
        updateMigrateButton()

        view?.findViewById<TextView>(R.id.btFragmentSelneNixStimulusJump)?.isEnabled = true
    }

    /**
     * Forwards any message to the presenter on every call, but saves the billing profile, opens
     * the sheet and re-enables the buttons only when no sheet is open.
     */
    override fun showError(message : String?) {
        message?.let { selneNixStimulusPresenter.showMessage(it) }

        if (!errorShown) {
            errorShown = true
            selneNixStimulusPresenter.saveBillingProfile(billingProfile)
            ErrorBottomSheet(fragmentManager)
                .setDescription(message!!)
                .setIconRes(R.drawable.ic_edit_text_error)
                .setButtonText(getString(R.string.automatic_debit_button_close))
                .setListener(object : ErrorBottomSheet.Listener {
                    override fun onClicked(bottomSheetDialogFragment: BottomSheetDialogFragment) {
                        // Repeats the onResume steps before closing the sheet, then clears
                        // errorShown so the next error can open a new sheet.
                        onResume()
                        bottomSheetDialogFragment.dismiss()
                        errorShown = false
                    }
                })
                .showDialog()

            enableJumpButton()
        }
    }

    override fun showLoading() {
        disableButtons()
    }

    /**
     * Re-enables the buttons, then passes the result flag, protocol and billing profile under the
     * keys the success screen reads; "stimulusByOnlineAccount" is not put, so getBoolean there
     * returns false.
     */
    override fun showResult(result : Boolean, protocol : String?) {
        enableJumpButton()

        val successFragment = SelneNixSuccessFragment()
        val bundle = Bundle()
        bundle.putBoolean("stimulus", result)
        bundle.putString("protocol", protocol)
        bundle.putSerializable("billingProfile", billingProfile)
        successFragment.arguments = bundle

        FragmentUtil().navigateTo(activity!!, SelneNixSuccessFragment.TAG,
            successFragment, R.id.myaccounts_container)
    }

    override fun setPresenter() {
        selneNixStimulusPresenter.attachView(this)
    }

    /**
     * Takes the current text of the first field, not the prefilled argument; toString always
     * returns a non-null string, so the !! below holds.
     */
    override fun hideDialog() {
        email = view?.findViewById<TextInputEditText>(R.id.etFragmentSelneNixStimulusEmail)?.text.toString()
        selneNixStimulusPresenter.updateBankProfile(bank, email!!)
    }

    /**
     * Handled like an empty e-mail: shows the generic invalid-data message through showError.
     */
    override fun onDismissed() {
        showError(getString(R.string.data_change_invalid_text))
    }


}
