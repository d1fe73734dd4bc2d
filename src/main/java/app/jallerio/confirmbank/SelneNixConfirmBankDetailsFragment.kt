/*
 * Shows bank details passed in through fragment arguments for the user to confirm, then asks the
 * presenter to save them. onCreateView copies the bank, the selected bank list, the billing
 * profile and the stimulus flags into fields and fills the views; a remote config module decides
 * whether an alert banner appears. The presenter reports back through the BankView methods.
 * showLoading locks the back button. showError reports the message, saves or updates the profile
 * and unlocks the buttons. showSuccess and showProtocol push the next screen, which is a web view
 * when the bank id is "001".
 */
package app.jallerio.confirmbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.resources.ViewIds.btFragmentSelneNixConfirmBankDetailsBack
import app.resources.ViewIds.btFragmentSelneNixConfirmBankDetailsConfirm
import app.resources.ViewIds.tvConfirmOperationCodeLabel
import app.resources.ViewIds.tvFragmentSelneNixConfirmBankDetailsAccount
import app.resources.ViewIds.tvFragmentSelneNixConfirmBankDetailsAgency
import app.resources.ViewIds.tvFragmentSelneNixConfirmBankDetailsBank
import app.resources.ViewIds.tvFragmentSelneNixConfirmBankDetailsBrazilAlert
import app.resources.ViewIds.tvFragmentSelneNixConfirmBankDetailsBrazilLinear
import app.resources.ViewIds.tvFragmentSelneNixConfirmBankDetailsDigit
import app.resources.ViewIds.tvFragmentSelneNixConfirmBankDetailsOperation
import app.balancehistory.ConfigManager
import app.valrobex.ui.FragmentNavigator
import app.util.DisplayUtils
import app.common.text.BlankChecker
import app.error.ui.ErrorBottomSheet
import app.billingprofile.bank.BankPresenter
import app.billingprofile.bank.BankView
import app.billing.profile.presenter.AutomaticDebitPresenter
import app.payment.remoteconfig.ApiConfig
import app.tracking.debit.events.DebitEventTracker
import app.tracking.debit.screens.DebitScreenTracker
import app.ui.base3.BaseFragment
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.contract.Bank
import com.accenture.meutim.model.billingprofile.contract.BankList
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrobex.feature.selnenix.presentation.view.fragment.SelneNixDACCWebViewFragment

class SelneNixConfirmBankDetailsFragment : BaseFragment<BankPresenter>(), BankView {

    companion object {
        @JvmField
        var TAG = "SelneNixConfirmBankDetailsFragment"
    }

    /**
     * These lateinit fields are set only inside the arguments block in onCreateView. If the
     * arguments are null, the first read in a click or presenter callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bank: Bank
    lateinit var bankListSelected: BankList
    lateinit var billingProfile: BillingProfileDTO
    var stimulusByOnlineAccount = false
    /**
     * This is nullable because Bundle.getString returns null when the key is absent, and that
     * value is stored as it is.
     */
    var stimulusEmail: String? = ""
    var pendingEmail = ""

    /**
     * Both trackers are lazy because requireContext throws before the fragment is attached. They
     * are first built on the confirm click, by which point the fragment is attached.
     */
    private val automaticDebitHelper by lazy {
        DebitScreenTracker(requireContext())
    }

    private val bankDetailsHelper by lazy {
        DebitEventTracker(requireContext())
    }

    /**
     * Passing this as the BankView makes the presenter's callbacks land on this fragment's
     * showLoading, showError, showSuccess and showProtocol.
     */
    public override fun createPresenter(): BankPresenter {
        presenter = context?.let { AutomaticDebitPresenter(it, this) }
        return presenter
    }

    private val isAutomaticDebitMessageActive: Boolean
        get() {
            // This is re-evaluated on every read. A missing config or a missing module gives
            // false, as does a module that is present but inactive.
            val moduleByName = ConfigManager.getInstance(context).config2
                    ?.getModuleByName("bank-message-for-automatic-debit")
            return moduleByName != null && moduleByName.isActive
        }

    /**
     * The root view is handed to the confirm handler so it can look up and disable its own button.
     */
    private fun bindButtons(view: View?) {
        view?.findViewById<TextView>(btFragmentSelneNixConfirmBankDetailsBack)
                ?.setOnClickListener {onBackClick(it)}

        view?.findViewById<Button>(btFragmentSelneNixConfirmBankDetailsConfirm)
                ?.setOnClickListener { onConfirmClick(view, it) }
    }

    private fun onBackClick(v: View) {
        FragmentNavigator.popFragment(activity, this.id)
    }

    /**
     * Both trackers get the same label string. The confirm button is disabled before saveBank to
     * prevent a double submit. Only showError enables it again, because on success this screen is
     * replaced by the next one.
     */
    private fun onConfirmClick(view : View?, v: View) {

        automaticDebitHelper.trackConfirmClick(getString(R.string.automatic_debit_button_confirm_data))
        bankDetailsHelper.trackDebitButtonClick(getString(R.string.automatic_debit_button_confirm_data))

        view?.findViewById<Button>(btFragmentSelneNixConfirmBankDetailsConfirm)?.isEnabled = false
        presenter.saveBank(bank, bankListSelected, billingProfile, stimulusByOnlineAccount, stimulusEmail)
    }

    private fun setupToolbar(view: View?){
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_white_reload)
        val title = view?.findViewById<TextView>(R.id.tv_title)

        toolbar?.navigationIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.icn_seta_voltar_branco)
        toolbar?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorDarkBlueNewDefault))
        title?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
        title?.text = getString(R.string.automatic_debit_title)
        // The listener is on the whole toolbar view, so a tap anywhere on it pops this fragment,
        // the same as the back button.
        toolbar?.setOnClickListener { onToolbarClick(it) }
    }

    private fun onToolbarClick(view: View) {
        FragmentNavigator.popFragment(activity, this.id)
    }

    // True only for eligible profiles with the debit billing type that are neither account type 3 nor already stimulated online
    private fun shouldShowStimulus(billingProfile: BillingProfileDTO, stimulusByOnlineAccount: Boolean): Boolean {
        val isAccountType3 = billingProfile.isAccountType3(billingProfile.billingType.desc)
        val hasEligibility3Sim = billingProfile.hasEligibility3Sim()
        // If the profile lacks eligibility, && short-circuits, so hasDebitBillingType is never
        // called and the value is false. Otherwise !! throws when it returns null.
        val hasDebitBillingType = hasEligibility3Sim && billingProfile.hasDebitBillingType()!!
        // Example: an eligible debit profile that is not type 3 and has stimulusByOnlineAccount
        // false gives !(false || false || false), which is true. The same profile with the flag
        // true gives false.
        return !(isAccountType3 || stimulusByOnlineAccount || !hasDebitBillingType)
    }

    override fun showError(message: String?) {
        // Only a non-null message is reported. The profile save or update and the error sheet
        // below run either way.
        message?.let {
            presenter.reportError(it)
        }
        // If the stimulus came through an online account, the profile is saved; otherwise it is
        // updated. Both happen before the error sheet is shown.
        if(stimulusByOnlineAccount){
            presenter.saveProfile(billingProfile)
        } else {
            presenter.updateProfile(billingProfile)
        }

        // The listener is the shared DismissBottomSheetAction, so the close button only dismisses
        // the sheet.
        ErrorBottomSheet(fragmentManager)
                .setDescription(getString(R.string.automatic_debit_alert_message_error))
                .setIconRes(R.drawable.ic_edit_text_error)
                .setButtonText(getString(R.string.automatic_debit_button_close))
                .setKotlinListener(DismissBottomSheetAction.instance)
                .showDialog()

        // This re-enables the back button that showLoading disabled, and the confirm button that
        // its click disabled, so the user can retry.
        view?.findViewById<TextView>(btFragmentSelneNixConfirmBankDetailsBack)?.isEnabled = true
        view?.findViewById<Button>(btFragmentSelneNixConfirmBankDetailsConfirm)?.isEnabled = true
    }

    override fun showSuccess() {
        var fragment: Fragment
        val bundle = Bundle()
        bundle.putSerializable("bank", bank)
        bundle.putString("stimulusByOnlineAccountEmail", stimulusEmail)
        bundle.putSerializable("billingProfileDTO", billingProfile)
        // Under this key the next screen receives the computed shouldShowStimulus result, not the
        // raw flag read from the arguments.
        bundle.putBoolean("stimulusByOnlineAccount", shouldShowStimulus(billingProfile, stimulusByOnlineAccount))

        // Bank "001" continues in the DACC web view
        if (bank.id == "001"){
            fragment = SelneNixDACCWebViewFragment()
            fragment.arguments = bundle
            FragmentNavigator.addFragment(activity, "SelneNixDACCWebViewFragment", fragment, R.id.myaccounts_container)
        } else {
            fragment = SelneNixStimulusFragment()
            fragment.arguments = bundle
            FragmentNavigator.addFragment(activity, SelneNixStimulusFragment.TAG, fragment, R.id.myaccounts_container)
        }
    }

    /**
     * Only the back button is locked here, since the confirm click already disabled the confirm
     * button.
     */
    override fun showLoading() {
        view?.findViewById<TextView>(btFragmentSelneNixConfirmBankDetailsBack)?.isEnabled = false
    }

    /**
     * Views are inflated and wired before the arguments are read. No click can reach the handlers
     * before this method returns, so the fields are set by the time they are used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments
        val view = inflater.inflate(R.layout.fragment_alter_banking_profile_confirm_bank_details, container, false)

        setupToolbar(view)
        bindButtons(view)

        bundle?.let{
            // These casts target non-null types, so a missing key throws instead of leaving a null
            // field.
            bank = it.getSerializable("bank") as Bank
            bankListSelected = it.getSerializable("bankListSelected") as BankList
            billingProfile = it.getSerializable("billingProfileDTO") as BillingProfileDTO
            stimulusByOnlineAccount = it.getBoolean("stimulusByOnlineAccount")
            stimulusEmail = it.getString("stimulusByOnlineAccountEmail")

            // For bank "001" the confirm button is relabelled, matching the web view route taken
            // after saving.
            if(bank.id == "001"){
                view?.findViewById<Button>(btFragmentSelneNixConfirmBankDetailsConfirm)
                        ?.text = getString(R.string.connect_bb)
            }

            // The banner shows only when the module is active and the configured message is
            // non-empty; both other cases hide it.
            if (isAutomaticDebitMessageActive) {
                val alertMessage = ApiConfig.getAlertMessage()
                val tvBrazil = view.findViewById<LinearLayout>(tvFragmentSelneNixConfirmBankDetailsBrazilLinear)
                if (alertMessage.isNotEmpty()) {
                    tvBrazil.visibility = View.VISIBLE
                    view.findViewById<TextView>(tvFragmentSelneNixConfirmBankDetailsBrazilAlert)?.text = alertMessage
                } else {
                    tvBrazil.visibility = View.GONE
                }
            } else {
                view.findViewById<LinearLayout>(tvFragmentSelneNixConfirmBankDetailsBrazilLinear)
                        .visibility = View.GONE
            }

            view?.findViewById<TextView>(tvFragmentSelneNixConfirmBankDetailsBank)?.text = bank.name
            view?.findViewById<TextView>(tvFragmentSelneNixConfirmBankDetailsAccount)?.text = bank.accountNumber
            view?.findViewById<TextView>(tvFragmentSelneNixConfirmBankDetailsDigit)?.text = bank.accountDigit
            view?.findViewById<TextView>(tvFragmentSelneNixConfirmBankDetailsAgency)?.text = bank.agency

            // The operation code row is made visible only for a non-blank code. Otherwise the
            // label and value keep whatever visibility the layout gives them.
            if (!BlankChecker.isBlank(bank.operationCode)) {
                view?.findViewById<TextView>(tvConfirmOperationCodeLabel)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(tvFragmentSelneNixConfirmBankDetailsOperation)?.run {
                    visibility = View.VISIBLE
                    text = bank.operationCode
                }
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so the keyboard is hidden and the key
        // listener is set up again each time the screen returns.
        DisplayUtils.hideKeyboard(context, view)
        setupKeyListener(this)
    }

    public override fun showProtocol(protocol: String) {
        // The back button, locked by showLoading, is unlocked here. The confirm button stays
        // disabled because this screen is left right after.
        view?.findViewById<TextView>(btFragmentSelneNixConfirmBankDetailsBack)?.isEnabled = true
        var fragment: Fragment? = null
        val bundle = Bundle()
        // Unlike showSuccess, this bundle carries the protocol and an explicit stimulus false, but
        // no stimulus email.
        bundle.putBoolean("stimulus", false)
        bundle.putString("protocol", protocol)
        bundle.putBoolean("stimulusByOnlineAccount", shouldShowStimulus(billingProfile, stimulusByOnlineAccount))
        bundle.putSerializable("billingProfileDTO", billingProfile)
        bundle.putSerializable("bank", bank)

        // Bank "001" continues in the DACC web view
        if(bank.id == "001"){
            fragment = SelneNixDACCWebViewFragment()
            fragment.arguments = bundle
            FragmentNavigator.addFragment(activity, "SelneNixDACCWebViewFragment", fragment, R.id.myaccounts_container)
        } else {
            // Banks other than "001" go to the success screen here, whereas showSuccess sends them
            // to the stimulus screen.
            fragment = SelneNixSuccessFragment()
            fragment.arguments = bundle
            FragmentNavigator.addFragment(activity, SelneNixSuccessFragment.TAG, fragment, R.id.myaccounts_container)
        }
    }

    /**
     * The class implements the function type directly so it can be passed as a Kotlin listener. It
     * holds no state, so one shared instance serves every error sheet.
     */
    private class DismissBottomSheetAction : ((BottomSheetDialogFragment) -> Unit){
        override fun invoke(dialogFragment: BottomSheetDialogFragment) {
            dialogFragment.dismiss()
        }

        companion object {
            val instance = DismissBottomSheetAction()
        }

    }
}
