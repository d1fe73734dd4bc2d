/*
 * Shows the result of a bank change after SelneNixStimulusFragment adds it. The "stimulus" and
 * "stimulusByOnlineAccount" flags and the protocol from the arguments choose the message texts,
 * from the "stimulus" config module. The same flags choose which presenter call follows. Creating
 * the view also asks MainActivity to refresh its accounts. Closing pops every fragment in
 * myaccounts_container.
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
import app.balancehistory.ConfigManager
import app.billingprofile.bank.BillingProfilePresenter
import app.billingprofile.bank.BillingProfileView
import app.valrobex.ui.FragmentNavigator
import app.resources.ViewIds
import app.ui.base3.BaseFragment
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.accenture.valrobex.dto.BillingProfileDTO
import com.lanlevio.module.shared.util.UIUtil

class SelneNixSuccessFragment : BaseFragment<BillingProfilePresenter>(), BillingProfileView {

    companion object {
        var TAG: String = "SelneNixSuccessFragment"
    }

    override fun onResume() {
        super.onResume()
        UIUtil.hideKeyboard(this.context, view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): BillingProfilePresenter {
        // The object created is the class from app.billing.profile.presenter. The imported
        // app.billingprofile.bank.BillingProfilePresenter is used only as the declared type.
        presenter = app.billing.profile.presenter.BillingProfilePresenter(context, this)
        return presenter
    }

    fun bindCloseButton(view: View?) {
        view?.findViewById<Button>(ViewIds.btFragmentSelneNixSuccessClose)
        ?.setOnClickListener {
            // Clears the whole container, so the stimulus screen and this one leave together.
            FragmentNavigator.popAllFragments(activity, R.id.myaccounts_container)
        }
    }

    fun refreshMyAccounts() {
        // This does nothing if the host is not MainActivity or has no accountsFragment.
        val main = activity as? MainActivity
        main?.accountsFragment?.refreshAccountHolder()
    }

    fun showResultMessage(stimulus: Boolean, stimulusByOnlineAccount: Boolean, rootView: View, protocol: String?) {
        // These defaults stay when the "stimulus" module is missing. The text keeps the resource
        // string, title and description stay empty, and the container's visibility is left as the
        // layout has it.
        var resultMessageText: String? = getString(R.string.automatic_debit_request_description)

        var resultMessageTitle: String? = ""
        var resultMessageDescription: String? = ""

        val module = ConfigManager.getInstance(context).config2.getModuleByName("stimulus")

        module?.let {
            if (stimulus || stimulusByOnlineAccount) {
                // When both flags are true, this branch wins. That is the opposite of
                // onCreateView, where stimulusByOnlineAccount takes priority.
                if (stimulus) {
                    resultMessageText = module.propertiesMap["success-message-debit-automatic"]
                    resultMessageTitle = module.propertiesMap["success-message-account-type-online-title"]
                    resultMessageDescription = module.propertiesMap["success-message-account-type-online"]
                } else if (stimulusByOnlineAccount) {
                    // Here the online and debit-automatic keys swap roles relative to the branch
                    // above.
                    resultMessageText = module.propertiesMap["success-message-account-type-online"]
                    resultMessageTitle = module.propertiesMap["success-message-debit-automatic-title"]
                    resultMessageDescription = module.propertiesMap["success-message-debit-automatic"]
                }
                val stimulusContainer = rootView.findViewById<LinearLayout>(ViewIds.llFragmentSelneNixSuccessStimulus)

                stimulusContainer?.visibility = View.VISIBLE
            } else {
                // Neither flag is set, so only the main text is replaced. Title and description
                // stay empty, and the container is hidden.
                resultMessageText = module.propertiesMap["success-message-debit-automatic"]
                val stimulusContainer = rootView.findViewById<LinearLayout>(ViewIds.llFragmentSelneNixSuccessStimulus)

                stimulusContainer?.visibility = View.GONE
            }
        }

        // A key missing from propertiesMap yields null, which leaves the TextView empty.
        rootView.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessDesctiption)?.text = resultMessageText
        rootView.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessfullStimulusTitle)?.text = resultMessageTitle
        rootView.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessfullStimulusDescription)?.text = resultMessageDescription

        // A null or empty protocol leaves the protocol view untouched, so its visibility is
        // whatever the layout sets.
        if (protocol != null && protocol.isNotEmpty()) {
            rootView.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessProtocol)?.text = getString(R.string.automatic_debit_protocol_title, protocol)
            rootView.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessProtocol)?.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the stimulus screen, this sets no navigation icon and no toolbar click, so the close
     * button is the way out.
     */
    fun setupToolbar(view: View?) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_white_reload)
        val toolbarTvTitle = view?.findViewById<TextView>(R.id.tv_title)

        toolbar?.let {
            toolbar.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorDarkBlueNewDefault))
        }

        toolbarTvTitle?.let {
            toolbarTvTitle.setTextColor(ContextCompat.getColor(activity!!, R.color.colorWhite))
            toolbarTvTitle.text = getString(R.string.automatic_debit_title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments

        val rootView = inflater.inflate(R.layout.fragment_alter_banking_profile_successfull, container, false)

        if (bundle != null) {
            val stimulus = bundle.getBoolean("stimulus")

            // SelneNixStimulusFragment never puts this key, so from there it is always false. The
            // choice then comes down to "stimulus": true calls updateBank, false calls fetchBank.
            val stimulusByOnlineAccount = bundle.getBoolean("stimulusByOnlineAccount")

            val protocolNumber = bundle.getString("protocol")

            // If this argument is absent the cast fails, since null cannot be cast to a non-null
            // type.
            val billingProfileDTO = bundle.getSerializable("billingProfileDTO") as BillingProfileDTO

            showResultMessage(stimulus, stimulusByOnlineAccount, rootView, protocolNumber)

            if (stimulusByOnlineAccount) {
                presenter.validateProfile(billingProfileDTO, protocolNumber)
            } else if (stimulus) {
                presenter.updateBank(billingProfileDTO, protocolNumber)
            } else {
                presenter.fetchBank(billingProfileDTO, protocolNumber)
            }
        }
        setupToolbar(rootView)
        bindCloseButton(rootView)
        // This runs even when arguments are null and no result was shown.
        refreshMyAccounts()

        return rootView
    }

}
