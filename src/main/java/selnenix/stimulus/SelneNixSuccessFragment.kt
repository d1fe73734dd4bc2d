/*
 * Shows the outcome screen after the e-mail step, picking its texts from the "stimulus" module of
 * ConfigManager's config and reporting the outcome through BillingProfilePresenter. onCreateView
 * reads the result flags, protocol and billing profile from the arguments, fills the texts through
 * showStimulusMessages, and then follows one of three tracking paths chosen by the flags. The
 * close button pops every fragment from myaccounts_container.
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
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.shared.util.UIUtil
import app.mobile.core.R
import app.billing.view.BillingBaseView
import jallerio.presenter.BillingProfilePresenter
import app.injection.Presenter
import app.injection.PresenterFragment
import app.config.ConfigManager
import app.fragment.FragmentNavigator

class SelneNixSuccessFragment : PresenterFragment<Presenter>(), BillingBaseView {
    companion object {
        @JvmField
        var TAG = "SelneNixSuccessFragment"
    }

    /**
     * Used for tracking during onCreateView, so it must be assigned and attached before the view
     * is created.
     */
    lateinit var selneNixSuccessPresenter: BillingProfilePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        val args = arguments
        val view = inflater.inflate(R.layout.fragment_alter_banking_profile_successfull, container, false)

        if (args != null) {
            val stimulusSuccess = args.getBoolean("stimulus")
            // SelneNixStimulusFragment does not put this key, so on that path getBoolean returns
            // false.
            val stimulusByOnlineAccountSuccess = args.getBoolean("stimulusByOnlineAccount")
            val protocol = args.getString("protocol")
            // A missing or differently typed "billingProfile" argument makes this cast throw.
            val billingProfile = args.getSerializable("billingProfile") as BillingProfile

            showStimulusMessages(stimulusSuccess, stimulusByOnlineAccountSuccess, view, protocol)

            // The online-account flag wins whatever the other flag holds; otherwise stimulus=true
            // tracks a success plus the online account migration, and stimulus=false tracks only a
            // failure.
            if (stimulusByOnlineAccountSuccess) {
                selneNixSuccessPresenter.trackMigrationSuccessRetry(billingProfile, protocol)
                selneNixSuccessPresenter.trackOnlineAccountMigration()
            } else {
                if (stimulusSuccess) {
                    selneNixSuccessPresenter.trackMigrationSuccess(billingProfile, protocol)
                    selneNixSuccessPresenter.trackOnlineAccountMigration()
                } else {
                    selneNixSuccessPresenter.trackMigrationFailure(billingProfile, protocol)
                }
            }
        }

        setupToolbar(view)
        setupCloseButton(view)

        return view
    }

    override fun onResume() {
        super.onResume()
        UIUtil.hideKeyboard(context, view)
    }

    private fun setupCloseButton(view: View) {
        view.findViewById<Button>(R.id.btFragmentSelneNixSuccessClose)?.
            setOnClickListener { view -> onCloseClicked(view) }
    }

    /**
     * Unlike the form screen, this one sets no navigation icon or click handler on the toolbar.
     */
    private fun setupToolbar(view : View?) {
        var toolbar: ViewGroup? = view?.findViewById<Toolbar>(R.id.toolbar_white_reload)
        var title: TextView? = view?.findViewById(R.id.tv_title)

        toolbar?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorDarkBlueNewDefault))
        title?.setTextColor(ContextCompat.getColor(activity!!, R.color.colorWhite))
        title?.text = getString(R.string.automatic_debit_title)
    }

    private fun onCloseClicked(view: View) {
        // Clears the whole container rather than returning to the previous form.
        FragmentNavigator.popAllFragments(activity, R.id.myaccounts_container)
    }

    override fun setPresenter() {
        selneNixSuccessPresenter.attachView(this)
    }

    /**
     * With stimulus set, the three texts fill description, title and subtitle in one order. With
     * only the online-account flag, the keys for description and subtitle swap. With neither flag,
     * the extra block is hidden and only the automatic-debit message is shown. Without the module,
     * no text is set, but the protocol line is still handled.
     */
    private fun showStimulusMessages(isStimulus: Boolean, isStimulusByOnlineAccount: Boolean, view : View, protocol : String?) {
        val module = ConfigManager.obtain(requireContext()).getConfig()?.
            getModuleByName("stimulus")

        if (module != null) {
            if (isStimulus) {
                // Config values are cast to String?, so a missing key leaves an empty text while a
                // non-string value throws.
                showSuccessTexts(view, module.propertiesMap["success-message-debit-automatic"] as String?,
                    module.propertiesMap["success-message-account-type-online-title"] as String?,
                    module.propertiesMap["success-message-account-type-online"] as String?)
            } else {
                if (isStimulusByOnlineAccount) {
                    showSuccessTexts(view, module.propertiesMap["success-message-account-type-online"] as String?,
                        module.propertiesMap["success-message-debit-automatic-title"] as String?,
                        module.propertiesMap["success-message-debit-automatic"] as String?)
                } else {
                    val msg = module.propertiesMap["success-message-debit-automatic"] as String?

                    view.findViewById<LinearLayout>(R.id.llFragmentSelneNixSuccessStimulus)
                        ?.setVisibility(View.GONE)

                    view.findViewById<TextView>(R.id.tvFragmentSelneNixSuccessDesctiption)
                        ?.setText(msg)
                }
            }
        }

        // The protocol line keeps its layout state unless a non-empty protocol arrives; that
        // protocol is formatted into the protocol title, and the line is made visible.
        if (protocol != null && protocol.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvFragmentSelneNixSuccessProtocol)
                ?.setText(getString(R.string.automatic_debit_protocol_title, protocol))
            view.findViewById<TextView>(R.id.tvFragmentSelneNixSuccessProtocol)?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Writes the three texts and shows the extra block that the neither-flag branch hides; a null
     * text clears its view.
     */
    fun showSuccessTexts(view : View, description : String?, title : String?, subtitle : String?) {
        view.findViewById<TextView>(R.id.tvFragmentSelneNixSuccessDesctiption)
            ?.setText(description)

        view.findViewById<TextView>(R.id.tvFragmentSelneNixSuccessfullStimulusTitle)
            ?.setText(title)

        view.findViewById<TextView>(R.id.tvFragmentSelneNixSuccessfullStimulusDescription)
            ?.setText(subtitle)

        view.findViewById<LinearLayout>(R.id.llFragmentSelneNixSuccessStimulus)
            ?.setVisibility(View.VISIBLE)
    }


}
