package app.customer.account.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.injection.Presenter
import app.injection.PresenterFragment
import app.profile.edit.presenter.EditPresenter
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.data.model.account.CustomerAccountInfo
import com.lanlevio.module.data.model.account.CustomerContact
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.AddressPut
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ContractPut
import com.lanlevio.module.data.model.postcode.PostCodeResponse
import javax.inject.Inject

/**
 * The personal and address data tab of the profile (ProfileTabsAdapter, family-pos profiles): the
 * customer's data, the bill's e-mail and address, which the user edits and saves through
 * EditPresenter. MyProfileFragment asks before leaving the tab with unsaved changes and restores
 * the loaded values when they are dropped. Written from its callers (EditView, MyProfileFragment,
 * ProfileTabsAdapter, CustomerAccountFieldSetter).
 */
class CustomerAccountDataFragment : PresenterFragment<Presenter>(), EditView {

    @Inject
    lateinit var customerAccountPresenter: EditPresenter

    private lateinit var nameText: TextView
    private lateinit var documentText: TextView
    private lateinit var messageText: TextView
    private lateinit var emailEdit: EditText
    private lateinit var zipEdit: EditText
    private lateinit var streetEdit: EditText
    private lateinit var numberEdit: EditText
    private lateinit var complementEdit: EditText
    private lateinit var neighborhoodEdit: EditText
    private lateinit var cityEdit: EditText
    private lateinit var stateEdit: EditText
    private lateinit var saveButton: Button
    private lateinit var progress: ProgressBar

    /** The billing profile as loaded, to compare the form with and to restore it. */
    private var billingProfile: BillingProfile? = null
    private var emailValid = true

    override fun setPresenter() {
        customerAccountPresenter.attachView(this, requireContext())
        presenter = customerAccountPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_customer_account_data, container, false)
        nameText = view.findViewById(R.id.tv_account_data_name)
        documentText = view.findViewById(R.id.tv_account_data_document)
        messageText = view.findViewById(R.id.tv_account_data_message)
        emailEdit = view.findViewById(R.id.et_account_data_email)
        zipEdit = view.findViewById(R.id.et_account_data_zip)
        streetEdit = view.findViewById(R.id.et_account_data_street)
        numberEdit = view.findViewById(R.id.et_account_data_number)
        complementEdit = view.findViewById(R.id.et_account_data_complement)
        neighborhoodEdit = view.findViewById(R.id.et_account_data_neighborhood)
        cityEdit = view.findViewById(R.id.et_account_data_city)
        stateEdit = view.findViewById(R.id.et_account_data_state)
        saveButton = view.findViewById(R.id.btn_account_data_save)
        progress = view.findViewById(R.id.pb_account_data)
        view.findViewById<View>(R.id.btn_account_data_search_zip).setOnClickListener {
            customerAccountPresenter.searchPostCode(zipEdit.text.toString())
        }
        emailEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) customerAccountPresenter.verifyEmail(emailEdit.text.toString())
        }
        saveButton.setOnClickListener { save() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress.visibility = View.VISIBLE
        customerAccountPresenter.fetchPersonalInfo()
        customerAccountPresenter.fetchBillingProfile()
    }

    /** Whether the e-mail or the address differs from the loaded billing profile. */
    fun isBillingProfileChanged(): Boolean {
        val loaded = billingProfile?.contract?.contractBillingProfile ?: return false
        val address = loaded.addresses?.firstOrNull()
        return emailEdit.text.toString() != loaded.email.orEmpty() ||
                zipEdit.text.toString() != address?.zip.orEmpty() ||
                streetEdit.text.toString() != address?.street.orEmpty() ||
                numberEdit.text.toString() != address?.number.orEmpty() ||
                complementEdit.text.toString() != address?.complement.orEmpty() ||
                neighborhoodEdit.text.toString() != address?.neighborhood.orEmpty() ||
                cityEdit.text.toString() != address?.cityName.orEmpty() ||
                stateEdit.text.toString() != address?.stateName.orEmpty()
    }

    /** Puts the loaded billing profile's values back into the form. */
    fun restoreBillingProfile() {
        billingProfile?.let { showBillingProfile(it) }
    }

    /** Sends the form unless the e-mail was last found invalid. */
    private fun save() {
        if (!emailValid) return
        val address = AddressPut().apply {
            setZip(zipEdit.text.toString())
            setStreet(streetEdit.text.toString())
            setNumber(numberEdit.text.toString())
            setComplement(complementEdit.text.toString())
            setNeighborhood(neighborhoodEdit.text.toString())
            setCityName(cityEdit.text.toString())
            setStateName(stateEdit.text.toString())
        }
        val billing = ContractBillingProfilePut().apply {
            setEmail(emailEdit.text.toString())
            setAddresses(arrayListOf(address))
        }
        val put = BillingProfilePut().apply {
            contract = ContractPut().apply { setContractBillingProfilePut(billing) }
        }
        progress.visibility = View.VISIBLE
        customerAccountPresenter.trackEvent("{SEGMENT}-dados-pessoais", "{SEGMENT}-salvar")
        customerAccountPresenter.saveBillingProfile(put)
    }

    override fun showAccountInfo(accountInfo: CustomerAccountInfo) {
        nameText.text = accountInfo.name
        documentText.text = accountInfo.socialSecNo
        if (emailEdit.text.isEmpty()) emailEdit.setText(accountInfo.email)
    }

    override fun showCustomerContact(customerContact: CustomerContact) {
        nameText.text = customerContact.name
        documentText.text = customerContact.cpf
    }

    override fun showLoadedData() {
        progress.visibility = View.GONE
    }

    override fun showNoAccountInfo() {
        progress.visibility = View.GONE
        messageText.setText(R.string.p11_account_data_unavailable)
    }

    override fun showBillingProfile(billingProfile: BillingProfile) {
        this.billingProfile = billingProfile
        // the answer's own billing profile (BillingProfile's copies of it are filled by prepareFields only)
        val loaded = billingProfile.contract?.contractBillingProfile
        emailEdit.setText(loaded?.email)
        val address = loaded?.addresses?.firstOrNull()
        zipEdit.setText(address?.zip)
        streetEdit.setText(address?.street)
        numberEdit.setText(address?.number)
        complementEdit.setText(address?.complement)
        neighborhoodEdit.setText(address?.neighborhood)
        cityEdit.setText(address?.cityName)
        stateEdit.setText(address?.stateName)
    }

    override fun showBillingError() {
        progress.visibility = View.GONE
        messageText.setText(R.string.p11_account_data_unavailable)
    }

    override fun showContent() {
        progress.visibility = View.GONE
        messageText.text = ""
    }

    override fun hideLoading() {
        progress.visibility = View.GONE
    }

    override fun showPostCodeLoading() {
        progress.visibility = View.VISIBLE
    }

    override fun showPostCode(postCodeResponse: PostCodeResponse) {
        val location = postCodeResponse.locations?.firstOrNull() ?: return showPostCodeError()
        streetEdit.setText(location.streetName)
        neighborhoodEdit.setText(location.neighborhood)
        cityEdit.setText(location.cityName)
        stateEdit.setText(location.stateCode)
    }

    override fun showPostCodeError() {
        messageText.setText(R.string.p11_account_data_zip_not_found)
    }

    override fun showEmailValid() {
        emailValid = true
        emailEdit.error = null
    }

    override fun showEmailInvalid() {
        emailValid = false
        emailEdit.error = getString(R.string.p11_account_data_email_invalid)
    }

    override fun showSaveSuccess() {
        progress.visibility = View.GONE
        customerAccountPresenter.fetchBillingProfile()
    }

    override fun showSaveError() {
        progress.visibility = View.GONE
        messageText.setText(R.string.p11_account_data_save_error)
    }

    override fun showProtocol(protocol: String) {
        messageText.text = getString(R.string.p11_account_data_protocol, protocol)
    }
}
