/*
 * Shows a bank account passed in through the fragment arguments for the user to confirm, then
 * hands it to the injected AutomaticDebitPresenter. The presenter answers through the
 * AutomaticDebitView callbacks implemented here: showLoading, showError, showProtocol and
 * showSuccess. Bank "001" gets different treatment throughout: a remotely configured alert banner,
 * its own confirm button label, and a submission with automatic debit enabled. The arguments must
 * be read in onCreateView before any click or presenter callback, because the lateinit bank and
 * billingProfile fields are only set there.
 */
package selnenix.stimulus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.client.core.R
import app.debit.segment.AutomaticDebitSegmentTracker
import app.billing.view.AutomaticDebitView
import jallerio.presenter.AutomaticDebitPresenter
import app.config.ConfigManager
import app.injection.Presenter
import app.injection.PresenterFragment
import app.error.ui.ErrorBottomSheet
import com.lanlevio.module.data.model.billingprofile.Bank
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.shared.util.FragmentUtil
import com.lanlevio.module.shared.util.UIUtil
import com.google.common.base.Strings
import javax.inject.Inject

class ConfirmBankDetailsFragment : PresenterFragment<Presenter>(), AutomaticDebitView {
    /**
     * Injected before setPresenter runs; setPresenter registers this fragment as the presenter's
     * view, so all view callbacks below come from this presenter.
     */
    @Inject
    lateinit var selneNixConfirmBankDetailsPresenter: AutomaticDebitPresenter
    /**
     * Set only in onCreateView when arguments exist; reading it earlier, or when arguments were
     * null, throws UninitializedPropertyAccessException.
     */
    private lateinit var billingProfile: BillingProfile
    /**
     * Defaults to false, and getBoolean also yields false when the argument key is absent.
     */
    private var stimulusByOnlineAccount: Boolean = false
    /**
     * The initial empty string is replaced by getString, which yields null when the
     * "stimulusByOnlineAccountEmail" key is missing.
     */
    private var stimulusByOnlineAccountEmail: String? = ""
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first built
     * inside a confirm click.
     */
    private val loadingView: AutomaticDebitSegmentTracker by lazy {
        AutomaticDebitSegmentTracker(requireContext())
    }

    companion object {
        @JvmField
        var TAG = "SelneNixConfirmBankDetailsFragment"
    }

    /**
     * Read by showProtocol, showSuccess and setupConfirmButton, so all of them depend on
     * onCreateView having found arguments.
     */
    lateinit var bank: Bank

    override fun setPresenter() {
        selneNixConfirmBankDetailsPresenter.setView(this)
    }

    /**
     * Re-enables the back button that showLoading disabled, then forwards the bank, profile and
     * protocol number to the next screen with "stimulus" forced to false.
     */
    override fun showProtocol(protocolNumber: String) {
        view?.findViewById<TextView>(R.id.btFragmentSelneNixConfirmBankDetailsBack)?.isEnabled = true
        val args = Bundle().apply {
            putBoolean("stimulus", false)
            putBoolean("stimulusByOnlineAccount", stimulusByOnlineAccount)
            putSerializable("billingProfile", billingProfile)
            putSerializable("protocol", protocolNumber)
            putSerializable("bank", bank)
        }

        // Bank "001" continues in the web view, every other bank goes straight to the success screen
        if (bank.id == "001") {
            val webFragment = AutoDebitWebFragment()
            webFragment.arguments = args
            // activity?.run skips the navigation entirely if the fragment is already detached when
            // the callback arrives.
            activity?.run {
                FragmentUtil()
                    .navigateTo(
                        this,
                        "SelneNixDACCWebViewFragment",
                        webFragment,
                        R.id.myaccounts_container
                    )
            }
        } else {
            val successFragment = SelneNixSuccessFragment()
            successFragment.arguments = args
            activity?.run {
                FragmentUtil()
                    .navigateTo(
                        this,
                        SelneNixSuccessFragment.TAG,
                        successFragment,
                        R.id.myaccounts_container
                    )
            }
        }
    }

    /**
     * Unlike showProtocol, this uses activity!!, so it throws if the presenter calls back after
     * the fragment is detached.
     */
    override fun showSuccess() {
        val bundle = Bundle()
        val fragment = SelneNixStimulusFragment()
        bundle.putSerializable("bank", bank)
        bundle.putString("stimulusByOnlineAccountEmail", stimulusByOnlineAccountEmail)
        bundle.putSerializable("billingProfile", billingProfile)
        fragment.arguments = bundle
        FragmentUtil().navigateTo(
            activity!!,
            SelneNixStimulusFragment.TAG,
            fragment,
            R.id.myaccounts_container
        )
    }

    /**
     * Only the back button is disabled here; the confirm button is disabled by its own click
     * listener.
     */
    override fun showLoading() {
        view?.findViewById<TextView>(R.id.btFragmentSelneNixConfirmBankDetailsBack)?.isEnabled = false
    }

    /**
     * The error text argument is ignored; a fixed localized message is shown instead.
     */
    override fun showError(error: String?) {
        ErrorBottomSheet(fragmentManager)
            .setDescription(getString(R.string.automatic_debit_alert_message_error))
            .setIconRes(R.drawable.ic_edit_text_error)
            .setButtonText(getString(R.string.automatic_debit_button_close))
            .setKotlinListener {
                it.dismiss()
            }
            .showDialog()
        // Both the back button and the confirm button are enabled again here so the user can
        // retry.
        view?.findViewById<TextView>(R.id.btFragmentSelneNixConfirmBankDetailsBack)?.isEnabled = true
        view?.findViewById<Button>(R.id.btFragmentSelneNixConfirmBankDetailsConfirm)?.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter's onDismiss and onRetry run below before the arguments are parsed, so they
        // cannot depend on bank or billingProfile being set.
        val args = arguments
        val view = inflater.inflate(
            R.layout.fragment_alter_banking_profile_confirm_bank_details,
            container,
            false
        )
        loadBankData()
        loadProfileData()

        // With null arguments the layout is returned with no data and no listeners, and bank stays
        // uninitialized.
        if (args != null) {
            bank = args.getSerializable("bank") as Bank
            billingProfile = args.getSerializable("billingProfile") as BillingProfile
            stimulusByOnlineAccount = args.getBoolean("stimulusByOnlineAccount")
            stimulusByOnlineAccountEmail = args.getString("stimulusByOnlineAccountEmail")

            val isActiveAutomaticDebitMessage : Boolean = isAutomaticDebitMessageActive()
            if (isActiveAutomaticDebitMessage) {
                if (bank.id.equals("001")) {
                    // "== true" treats a null message the same as an empty one, so both hide the
                    // banner.
                    if (getAutomaticDebitMessage()?.isNotEmpty() == true) {
                        view.findViewById<LinearLayout>(R.id.tvFragmentSelneNixConfirmBankDetailsBrazilLinear).visibility =
                            View.VISIBLE
                        view.findViewById<TextView>(R.id.tvFragmentSelneNixConfirmBankDetailsBrazilAlert)?.let {
                            it.text = getAutomaticDebitMessage()
                        }
                    } else {
                        view.findViewById<LinearLayout>(R.id.tvFragmentSelneNixConfirmBankDetailsBrazilLinear).visibility =
                            View.GONE
                    }
                } else {
                    view.findViewById<LinearLayout>(R.id.tvFragmentSelneNixConfirmBankDetailsBrazilLinear).visibility =
                        View.GONE
                }
            } else {
                view.findViewById<LinearLayout>(R.id.tvFragmentSelneNixConfirmBankDetailsBrazilLinear).visibility =
                    View.GONE
            }

            view.findViewById<TextView>(R.id.tvFragmentSelneNixConfirmBankDetailsBank).text =
                bank.name

            view.findViewById<TextView>(R.id.tvFragmentSelneNixConfirmBankDetailsAccount).text =
                bank.accountNumber

            view.findViewById<TextView>(R.id.tvFragmentSelneNixConfirmBankDetailsDigit).text =
                bank.accountDigit

            view.findViewById<TextView>(R.id.tvFragmentSelneNixConfirmBankDetailsAgency).text =
                bank.agency

            // The operation code label and value are made visible only for a non-empty code;
            // otherwise their visibility is left as the layout defines it.
            if (!Strings.isNullOrEmpty(bank.operationCode)) {
                view.findViewById<TextView>(R.id.tvConfirmOperationCodeLabel).visibility = View.VISIBLE

                view.findViewById<TextView>(R.id.tvFragmentSelneNixConfirmBankDetailsOperation)?.let { view ->
                    view.visibility = View.VISIBLE
                    view.text = bank.operationCode
                }
            }

            setupToolbar(view)
            setupConfirmButton(view)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so key handling is re-attached after returning from another
        // screen.
        attachKeyListener(this)
        UIUtil.hideKeyboard(context, view)
    }

    private fun setupToolbar(view: View) {
        val toolbar: Toolbar? = view.findViewById(R.id.toolbar_white_reload)
        val toolbarTitle: TextView? = view.findViewById(R.id.tv_title)

        toolbar?.navigationIcon = ContextCompat.getDrawable(
            activity!!,
            R.drawable.icn_seta_voltar_branco
        )
        toolbar?.setBackgroundColor(
            ContextCompat.getColor(activity!!, R.color.colorDarkBlueNewDefault)
        )
        toolbarTitle?.setTextColor(
            ContextCompat.getColor(activity!!, R.color.colorWhite)
        )
        toolbarTitle?.text = getString(R.string.automatic_debit_title)

        // The listener is on the whole toolbar, not only its navigation icon, so a tap anywhere on
        // it pops this fragment.
        toolbar?.setOnClickListener {
            FragmentUtil().popFragment(activity)
        }
    }

    /**
     * Delegates to the presenter's onRetry; nothing is loaded into this fragment's fields here.
     */
    private fun loadProfileData() {
        selneNixConfirmBankDetailsPresenter.onRetry()
    }

    /**
     * Delegates to the presenter's onDismiss.
     */
    private fun loadBankData() {
        selneNixConfirmBankDetailsPresenter.onDismiss()
    }

    private fun setupConfirmButton(view: View) {
        // The "Fechar" label goes to the presenter before the pop, so it is recorded even though
        // the screen closes at once.
        view.findViewById<TextView>(R.id.btFragmentSelneNixConfirmBankDetailsBack)?.setOnClickListener {
            selneNixConfirmBankDetailsPresenter.onButtonClicked("Fechar")
            FragmentUtil().popFragment(activity)
        }
        val confirmButton = view.findViewById<Button>(R.id.btFragmentSelneNixConfirmBankDetailsConfirm)

        // Bank "001" gets a relabeled button, an extra onButtonClicked("Confirmar") call and
        // automatic debit enabled; every other bank keeps the layout's label and submits with it
        // disabled.
        if (bank.id == "001") {
            confirmButton?.text = getString(R.string.txt_connect_bank_bb)
            confirmButton?.setOnClickListener {
                loadingView.trackConfirmClick(getString(R.string.txt_connect_bank_bb))
                // Disabling blocks a second submission while the request runs; showError is what
                // enables the button again.
                confirmButton?.isEnabled = false
                selneNixConfirmBankDetailsPresenter.onButtonClicked("Confirmar")
                submitBankData(true)
            }
        } else {
            confirmButton?.setOnClickListener {
                loadingView.trackConfirmClick(getString(R.string.automatic_debit_button_confirm_data))
                confirmButton?.isEnabled = false
                submitBankData(false)
            }
        }
    }

    /**
     * The flag is true only from the bank "001" branch of setupConfirmButton.
     */
    private fun submitBankData(enableAutomaticDebit: Boolean) {
        selneNixConfirmBankDetailsPresenter.submitBillingProfile(
            bank,
            billingProfile,
            stimulusByOnlineAccount,
            stimulusByOnlineAccountEmail,
            enableAutomaticDebit
        )
    }

    /**
     * Returns false when detached, when no config is loaded, or when the
     * "bank-message-for-automatic-debit" module is absent.
     */
    private fun isAutomaticDebitMessageActive(): Boolean {
        val module = context?.let {
            ConfigManager.getInstance(it).config?.getModuleByName("bank-message-for-automatic-debit")
        }
        return module?.isActive ?: false
    }

    // Message configured for bank "001"; empty when the module is not configured
    private fun getAutomaticDebitMessage(): String? {
        val module = context?.let {
            ConfigManager.getInstance(it).config?.getModuleByName("bank-message-for-automatic-debit")
        }
        // If the module exists but has no "001" entry, the cast yields null instead of the empty
        // string returned when the module is missing.
        return if (module != null) module.propertiesMap.get("001") as String? else ""
    }
}
