/*
 * Drives a plan-downgrade flow by calling injected use cases, each inside a coroutine on
 * viewModelScope, and publishing the outcome as a Resource2 in a private mutable LiveData that is
 * exposed read-only. Results feed later calls: the eligibility response is passed into
 * loadChangePlanList and loadEnumConfig, a product list is passed into loadDrupalList, and the
 * offer made by buildInteractionOffer is sent by loadHireOfferProtocol. CustomerSession supplies
 * the segment, user id and phone used along the way. Each load method owns one stream, so calling
 * it again overwrites that stream's last value.
 */
package app.downgrade.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.core.util.SingleLiveEvent
import app.downgrade.eligibility.DowngradeEligibilityUseCase
import app.downgrade.errors.DowngradeErrorResolver
import app.downgrade.hireoffer.DowngradeHireOfferUseCase
import app.downgrade.options.DowngradeOptionsUseCase
import app.downgrade.plan.usecase.PlanListUseCase
import app.downgrade.terms.usecase.TermsUseCase
import app.session.CustomerSession
import app.ui.helpers.DateUtils
import app.viewmodel.BaseViewModel2
import com.google.gson.Gson
import com.valrobex.network.feature.downgrade.data.model.Customer
import com.valrobex.network.feature.downgrade.data.model.FieldDocument
import com.valrobex.network.feature.downgrade.data.model.InteractionDate
import com.valrobex.network.feature.downgrade.data.model.InteractionOffer
import com.valrobex.network.feature.selnetro.model.Note
import com.valrobex.network.feature.downgrade.data.model.ProtocolNumberHiredOfferResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanError
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanListResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanOptionsResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import com.valrobex.network.feature.downgrade.data.model.entity.toFilteredAndICMSDiscountedList
import com.valrobex.network.feature.downgrade.data.model.enumerator.EnumErrorConfig
import downgrade.contact.GetContactUseCase
import downgrade.drupal.GetDrupalListUseCase
import kotlinx.coroutines.launch

/**
 * Each constructor argument backs one load method, and the class keeps no state of its own beyond
 * the LiveData fields below.
 */
class DowngradeViewModel (
        private val optionsUseCase: DowngradeOptionsUseCase,
        private val changePlanListUseCase: PlanListUseCase,
        private val contactUseCase: GetContactUseCase,
        private val eligibilityUseCase: DowngradeEligibilityUseCase,
        private val eligibilityEnumConfigUseCase: DowngradeErrorResolver,
        private val hireOfferProtocolUseCase: DowngradeHireOfferUseCase,
        private val termsAndContractUseCase: TermsUseCase,
        private val getListDrupalUseCase: GetDrupalListUseCase) : BaseViewModel2() {

    /**
     * Holds the merged product list built by loadChangePlanList, with eligibility products first
     * and change-plan products after them.
     */
    private val mutableProducts = MutableLiveData<Resource2<List<DowngradeProduct>>>()
    val products: LiveData<Resource2<List<DowngradeProduct>>> get() = mutableProducts

    private val mutableChangePlanOptions = MutableLiveData<Resource2<ChangePlanOptionsResponse>>()
    val changePlanOptions: LiveData<Resource2<ChangePlanOptionsResponse>> get() = mutableChangePlanOptions

    private val mutableContact = MutableLiveData<Resource2<CustomerContactResponse>>()
    val contact: LiveData<Resource2<CustomerContactResponse>> get() = mutableContact

    /**
     * Typed as SingleLiveEvent, not LiveData, and written through its own setLoadingLiveData,
     * postSuccessLiveData and setErrorLiveData helpers rather than the helpers used on the other
     * streams.
     */
    private val _eligibility: SingleLiveEvent<Resource2<DowngradeEligibilityResponse>> = SingleLiveEvent()
    val eligibility: SingleLiveEvent<Resource2<DowngradeEligibilityResponse>> get() = _eligibility

    private val mutableHireOffer = MutableLiveData<Resource2<ProtocolNumberHiredOfferResponse>>()
    val hireOffer: LiveData<Resource2<ProtocolNumberHiredOfferResponse>> get() = mutableHireOffer

    private val mutableFieldDocuments = MutableLiveData<Resource2<List<FieldDocument>>>()
    val fieldDocuments: LiveData<Resource2<List<FieldDocument>>> get() = mutableFieldDocuments

    private val mutableEnumConfig = MutableLiveData<Resource2<EnumErrorConfig>>()
    val enumConfig: LiveData<Resource2<EnumErrorConfig>> get() = mutableEnumConfig

    private val mutableDrupalProducts = MutableLiveData<Resource2<List<DowngradeProduct>>>()
    val drupalProducts: LiveData<Resource2<List<DowngradeProduct>>> get() = mutableDrupalProducts

    /**
     * Concatenates without removing duplicates, and a null response or null product list is
     * skipped. For example, 2 eligibility products and 3 change-plan products give 5 items, the
     * eligibility ones first; if both inputs are null the result is an empty list.
     */
    private fun mergeProducts(downgradeItems: DowngradeEligibilityResponse?,
                              changePlanItems: ChangePlanListResponse?): List<DowngradeProduct> {
        val items = emptyList<DowngradeProduct>().toMutableList()
        downgradeItems?.products?.apply { items.addAll(this) }
        changePlanItems?.products?.apply { items.addAll(this) }
        return items
    }

    /**
     * Sets no loading state. The eligibility response may be null, in which case only the fetched
     * change-plan products are published.
     */
    fun loadChangePlanList(eligibilityResponse: DowngradeEligibilityResponse?) {
        viewModelScope.launch {
            try {
                val changePlanList = changePlanListUseCase.fetchChangePlanList(
                        CustomerSession.segment)

                // A null changePlanList is also accepted here, so a successful fetch that returns
                // nothing still publishes the eligibility products.
                val productsList = mergeProducts(eligibilityResponse, changePlanList)

                mutableProducts.postSuccessValue(productsList)
            } catch (e: Exception) {
                // On failure only the eligibility products are published
                mutableProducts.postSuccessValue(eligibilityResponse?.products)
            }
        }
    }

    /**
     * Errors are posted as Resource2.error(e) directly, whereas the other streams use
     * setErrorState.
     */
    fun loadChangePlanOptions(plainId: String, segmentId: String) {
        viewModelScope.launch {
            // Loading is set before the call and cleared in finally; the answer or the error is
            // posted, so it comes after that and stays the last state (a page that starts after
            // the failure still sees the error).
            mutableChangePlanOptions.setLoadingState(true)

            try {
                val downgradeOptions = optionsUseCase.getDowngradeOptions(plainId, segmentId)
                mutableChangePlanOptions.postSuccessValue(downgradeOptions)
            } catch (e: Exception) {
                mutableChangePlanOptions.postValue(Resource2.error(e))
            }
            finally {
                mutableChangePlanOptions.setLoadingState(false)
            }
        }
    }

    /**
     * Follows the loading, then success or error, then not-loading sequence; the msisdn is passed
     * to the use case unchanged.
     */
    fun loadContact(msisdn: String) {
        viewModelScope.launch {
            mutableContact.setLoadingState(true)
            try {
                val contact = contactUseCase.getContact(msisdn)
                mutableContact.postSuccessValue(contact)
            } catch (e: Exception) {
                mutableContact.setErrorState(e)
            }
            finally {
                mutableContact.setLoadingState(false)
            }
        }
    }

    /**
     * Has no loading state. The given products are filtered and discounted against the Drupal
     * plans for planCode.
     */
    fun loadDrupalList(downgradeProductList: List<DowngradeProduct>, planCode: String) {
        viewModelScope.launch {
            try {
                val drupalPlansResponse = getListDrupalUseCase.getDrupalList(planCode)
                if (drupalPlansResponse != null) {
                    // When the response has a null listPlans, items stays null and that null is
                    // still posted as a success, not as an error.
                    val items = drupalPlansResponse.listPlans?.let {
                        downgradeProductList.toFilteredAndICMSDiscountedList(it)
                    }
                    mutableDrupalProducts.postSuccessValue(items)
                } else {
                    // A missing response is reported as an error
                    mutableDrupalProducts.setErrorState(Error("No content"))
                }
            } catch (e: Exception) {
                mutableDrupalProducts.setErrorState(e)
            }
        }
    }

    /**
     * Has no finally block. The loading flag is cleared explicitly only on failure, before the
     * error is set; on success only the result is posted.
     */
    fun loadEligibility(contactPostDomain: ContactPostDomain) {
        viewModelScope.launch {
            _eligibility.setLoadingLiveData(true)
            try {
                // The ContactPostDomain is forwarded as is, so any validation happens in the use
                // case.
                val elegibility = eligibilityUseCase.getDowngradeEligibility(contactPostDomain)
                _eligibility.postSuccessLiveData(elegibility)
            } catch (e: Exception) {
                _eligibility.setLoadingLiveData(false)
                _eligibility.setErrorLiveData(e)
            }
        }
    }

    /**
     * Either error source may be null; both are handed to the resolver, which picks the config.
     */
    fun loadEnumConfig(changePlanError: ArrayList<ChangePlanError>?, eligibilityError: DowngradeEligibilityResponse?) {
        viewModelScope.launch {
            mutableEnumConfig.setLoadingState(true)
            try {
                val enumConfig = eligibilityEnumConfigUseCase.resolveErrorConfig(changePlanError, eligibilityError)
                mutableEnumConfig.postSuccessValue(enumConfig)
            } catch (e: Exception) {
                mutableEnumConfig.setErrorState(e)
            }
            finally {
                mutableEnumConfig.setLoadingState(false)
            }
        }
    }

    /**
     * Parses the offer template and then overwrites the fields that depend on the current user,
     * the time and the chosen card. Any value those fields had in the JSON is replaced.
     */
    fun buildInteractionOffer(interactionOfferJsonResponse: String?, selectedCardIndex: Int, product: DowngradeProduct?): InteractionOffer {
        // Removes every backslash, so an escaped payload such as {\"a\":1} becomes {"a":1} before
        // parsing.
        val interactionOfferJsonStripSlashes = interactionOfferJsonResponse?.replace("\\", "")
        return Gson().fromJson(interactionOfferJsonStripSlashes, InteractionOffer::class.java).apply {
            note = Note(describeProduct(selectedCardIndex, product))
            // Two clocks are recorded: interactionDate as an ISO timestamp and creationDate in
            // dd/MM/yyyy HH:mm:ss form.
            interactionDate = InteractionDate(DateUtils.currentIsoTimestamp())
            customer = Customer(CustomerSession.userId)
            // id takes the session phone, while cpf and customer both take the session user id.
            id = CustomerSession.phone
            cpf = CustomerSession.userId
            creationDate = DateUtils.formatCurrentDate("dd/MM/yyyy HH:mm:ss")
        }
    }

    /**
     * The InteractionOffer is usually the one returned by buildInteractionOffer, and it is sent
     * with the msisdn. The protocol response or the error is published with loading set around the
     * call.
     */
    fun loadHireOfferProtocol(msisdn: String, interactionOffer: InteractionOffer) {
        viewModelScope.launch {
            mutableHireOffer.setLoadingState(true)

            try {
                val protocol = hireOfferProtocolUseCase.getDowngradeHireOfferProtocol(msisdn, interactionOffer)
                mutableHireOffer.postSuccessValue(protocol)
            } catch (e: Exception) {
                mutableHireOffer.setErrorState(e)
            }
            finally {
                mutableHireOffer.setLoadingState(false)
            }
        }
    }

    /**
     * Sets no loading state, so observers only see success or error. ddd and planId are passed
     * through unchanged.
     */
    fun loadTermsAndContract(ddd: String, planId: String) {
        viewModelScope.launch {
            try {
                val fieldDocuments = termsAndContractUseCase.fetchTermsAndContract(ddd, planId)
                mutableFieldDocuments.postSuccessValue(fieldDocuments)
            } catch (e: Exception) {
                mutableFieldDocuments.setErrorState(e)
            }
        }
    }

    /**
     * Index 0 is treated as the loyalty card and any other index as the non-loyalty one. For
     * example, a product named Plano X whose first loyalty entry is 12 meses gives "Plano X -
     * fidelizado (12 meses)" at index 0 and "Plano X - não fidelizado" otherwise. A null product
     * or an empty loyalty list puts the text null into the string.
     */
    private fun describeProduct(selectedCardIndex: Int, product: DowngradeProduct?): String {
        return if (selectedCardIndex == 0) {
            "${product?.productName} - fidelizado (${product?.loyaltiesWithBiggestDiscount?.firstOrNull()?.description})"
        } else {
            "${product?.productName} - não fidelizado"
        }
    }
}
