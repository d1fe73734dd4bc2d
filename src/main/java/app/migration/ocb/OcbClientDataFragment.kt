/*
 * Shows the customer's name, document and birth date from the "userData" argument, together with
 * the selected offer's plan name, and asks the customer to confirm them. If any field is missing,
 * the screen switches to an error mode: the matching labels are tinted, a warning text appears and
 * the main button closes to the confirmation screen. Otherwise the button passes the customer data
 * and the offer's commercial code to the presenter. onTokenReceived later forwards the returned
 * auth code and the plan name to a web-view route. All navigation goes through the OfferNavigator,
 * and the view lookups work only while the fragment has a view.
 */
package app.migration.ocb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

import br.com.timbrasil.valrobex.R

import com.accenture.meutim.model.customer.CustomerInfo

import app.migration.model.RenlaTraResponse2
import app.migration.presentation.CustomerInfoScreen
import app.migration.presentation.CustomerInfoView
import app.migration.presentation.OfferNavigator
import app.valrobex.protocol.ui.CustomerInfoPresenter
import app.ui.base3.BaseFragment


/**
 * The navigator is a constructor argument, and every screen change goes through it.
 */
class OcbClientDataFragment(private val controller: OfferNavigator) : BaseFragment<CustomerInfoView>(), CustomerInfoScreen {

    private var customerInfo: CustomerInfo? = null
    /**
     * Read once, when the fragment is constructed.
     */
    private val productItem = controller.selectedOffer

    companion object {}

    /**
     * The presenter receives this fragment as its screen and the same navigator.
     */
    override fun createPresenter(): CustomerInfoView {
        val context = requireContext()
        return CustomerInfoPresenter(context, this, controller)
    }

    /**
     * An error tints the text ocb_error_scarlet, and any other case tints it colorBlack.
     */
    private fun tintLabel(view: TextView, error: Boolean) {
        view.setTextColor(ContextCompat.getColor(requireContext(), if (error) R.color.ocb_error_scarlet else R.color.colorBlack))
    }

    private fun bindCustomerData() {
        // When customerInfo is null, all three flags are true, because isNullOrEmpty is true on
        // null.
        val birthDateError = customerInfo?.birthDate.isNullOrEmpty()
        val docError = customerInfo?.socialSecNo.isNullOrEmpty()
        val nameError = customerInfo?.name.isNullOrEmpty()
        // A single missing field is enough; for example, a present name and document with an empty
        // birth date give errorMode true.
        val errorMode = nameError || docError || birthDateError

        ocb_client_data_text.text = if (errorMode) getString(R.string.ocb_not_you_error) else getString(R.string.ocb_not_you_warning)

        ocb_client_name_value.text = if (nameError) getString(R.string.ocb_name_not_found) else customerInfo?.name
        ocb_client_doc_value.text = if (docError) getString(R.string.ocb_cpf_not_found) else customerInfo?.socialSecNo
        ocb_client_birth_date_value.text = if (birthDateError) getString(R.string.ocb_birth_not_found) else customerInfo?.birthDate

        // An absent offer or product shows an empty plan name.
        ocb_client_data_plan.text = productItem?.product?.name ?: ""

        ocb_client_close_button.setOnClickListener { this.onCloseClicked(it) }

        button_migration_offer_data_continue.text = if (errorMode) getString(R.string.close) else getString(R.string.ocb_confirmar_titularidade)
        // errorMode is captured here, so the button keeps the mode it had at bind time.
        button_migration_offer_data_continue.setOnClickListener { this.onContinueClicked(errorMode) }

        // Replaces the close listener set above
        ocb_client_close_button.setOnClickListener { this.onBackClicked(it) }

        tintLabel(ocb_client_data_text, errorMode)
        tintLabel(ocb_client_name_label, nameError)
        tintLabel(ocb_client_name_value, nameError)
        tintLabel(ocb_client_doc_label, docError)
        tintLabel(ocb_client_doc_value, docError)
        tintLabel(ocb_client_birth_date_label, birthDateError)
        tintLabel(ocb_client_birth_date_value, birthDateError)
    }

    /**
     * The route string is passed as it is. The plan name falls back to an empty string, matching
     * the label shown on screen.
     */
    override fun onTokenReceived(renlaTraResponse: RenlaTraResponse2) {
        val bundle = Bundle()
        bundle.putString("authCode", renlaTraResponse.authCode)
        bundle.putString("productName", productItem?.product?.name ?: "")

        controller.navigateToWebView("WEbOCB4",bundle)
    }

    private fun onCloseClicked(view: View) {
        controller.navigateToConfirmation()
    }

    /**
     * Without customer data, the non-error path goes to the plans screen; otherwise a missing
     * commercial code is sent as an empty string.
     */
    private fun onContinueClicked(errorMode: Boolean) {
        if (errorMode) {
            controller.navigateToConfirmation()
        } else {
            customerInfo?.let {
                presenter.bindCustomerInfo(it, productItem?.product?.commercialCode ?: "")
            } ?: run {
                controller.navigateToPlans()
            }
        }
    }

    /**
     * Public, and it is the close button's final listener.
     */
    fun onBackClicked(view: View) {
        controller.navigateBack()
    }

    override fun showLoading() {
        // The text is blanked so the progress bar shows in place of the label.
        button_migration_offer_data_continue.text  = ""
        progress_bar_user_confirmation.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // Always restores the confirm label, whatever errorMode was.
        button_migration_offer_data_continue.text = getString(R.string.ocb_confirmar_titularidade)
        progress_bar_user_confirmation.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes attachToRoot false because the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_migration_offer_data_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if "userData" is absent or of another type, so binding only runs with
        // real customer data.
        customerInfo = arguments?.getSerializable("userData") as CustomerInfo
        bindCustomerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val OcbClientDataFragment.button_migration_offer_data_continue: android.widget.Button get() = requireView().findViewById(R.id.button_migration_offer_data_continue)
/**
 * Each property runs a fresh lookup on every access, and requireView throws outside the fragment's
 * view lifetime.
 */
private val OcbClientDataFragment.ocb_client_birth_date_label: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_birth_date_label)
private val OcbClientDataFragment.ocb_client_birth_date_value: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_birth_date_value)
private val OcbClientDataFragment.ocb_client_close_button: android.view.View get() = requireView().findViewById(R.id.ocb_client_close_button)
private val OcbClientDataFragment.ocb_client_data_plan: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_data_plan)
private val OcbClientDataFragment.ocb_client_data_text: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_data_text)
private val OcbClientDataFragment.ocb_client_doc_label: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_doc_label)
private val OcbClientDataFragment.ocb_client_doc_value: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_doc_value)
private val OcbClientDataFragment.ocb_client_name_label: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_name_label)
private val OcbClientDataFragment.ocb_client_name_value: android.widget.TextView get() = requireView().findViewById(R.id.ocb_client_name_value)
private val OcbClientDataFragment.progress_bar_user_confirmation: android.view.View get() = requireView().findViewById(R.id.progress_bar_user_confirmation)
