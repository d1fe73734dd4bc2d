/*
 * Backs a payment screen. It loads a text value, checks whether the "recarga" bucket covers a
 * reload amount, hires offers and reports activation outcomes. Offers whose action contains
 * "VasAvulso" take a separate path: the hire result is held in a private holder while
 * setDisplayCountTimeProgress steps a counter and description text, and only when that loop ends
 * is the result copied to hireOfferResult. The companion delayMillis links the two coroutines,
 * because a finished hire drops it to 10 ms so the remaining steps run through quickly.
 */
package hub.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.Resource2
import app.feedback.NavigationHelper
import app.viewmodel.BaseViewModel2
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.ItemOptionsEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.entity.transformEntityToMyOptionsEntity
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppRepository
import com.valrobex.essential.cache.hawk.hub.navigation.repository.NavigationHomeRepository
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.HubPaymentMethod
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import hub.payment.repository.HubPaymentRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HubPaymentViewModel(
    private val repository: HubPaymentRepository,
    private val navigationNavigator: NavigationHelper,
    private val configAppRepository: ConfigAppRepository
) : BaseViewModel2() {

    private val hireOfferMutable = MutableLiveData<Resource2<ProtocolResponse>>()
    val hireOfferResult: LiveData<Resource2<ProtocolResponse>> = hireOfferMutable

    private val renlaTraMutable = MutableLiveData<Resource2<String>>()
    val renlaTra: LiveData<Resource2<String>> = renlaTraMutable

    private val rechargeMutable = MutableLiveData<Resource2<Boolean>>()
    val rechargeResult: LiveData<Resource2<Boolean>> = rechargeMutable

    private val displayTextMutable = MutableLiveData<String>()
    val displayText: LiveData<String>
        get() = displayTextMutable

    private val countTimerMutable = MutableLiveData<Int>()
    val countTimer: LiveData<Int>
        get() = countTimerMutable

    /**
     * Holds the VasAvulso hire result; null means the hire is still pending, which the wait loop
     * in setDisplayCountTimeProgress polls.
     */
    private val progressResultMutable = MutableLiveData<Resource2<ProtocolResponse>>()

    /**
     * delayMillis lives in the companion, so every instance of this view model reads and writes
     * the same value.
     */
    companion object {
        // Step delay of the progress display; set to 10 ms once the VAS hire request has finished
        private var delayMillis: Long = 1000L
    }

    /**
     * Null when the key is absent; when present, the stored entry's value may itself still be
     * null.
     */
    val creditBalanceValue: String?
        get() = if (configAppRepository.isConfigAppValueExist("ConfigAppOffersPreparedCreditBalanceEntity")) {
            configAppRepository.get("ConfigAppOffersPreparedCreditBalanceEntity")?.value
        } else null

    val creditBalanceDescription: String?
        get() = if (configAppRepository.isConfigAppValueExist("ConfigAppOffersPreparedCreditBalanceEntity")) {
            configAppRepository.get("ConfigAppOffersPreparedCreditBalanceEntity")?.description
        } else null

    /**
     * Loading is switched on first, then success or error is set, and finally loading is switched
     * off whatever the outcome.
     */
    fun fetchRenlaTra() {
        viewModelScope.launch {
            renlaTraMutable.setLoadingState(true)
            try {
                val result = repository.getRenlaTra()
                renlaTraMutable.postSuccessValue(result)
            } catch (e: Exception) {
                renlaTraMutable.setErrorState(e)
            } finally {
                renlaTraMutable.setLoadingState(false)
            }
        }
    }

    fun fetchOfferRecharge(reloadCredit: Double?) {
        viewModelScope.launch {
            rechargeMutable.setLoadingState(true)
            try {
                val response = repository.getBucketRecharge2()

                // Only the first bucket of type "recarga" is used; a decimal comma is converted,
                // so "12,50" becomes 12.5, and a non-numeric amount throws and is reported through
                // the error state.
                val creditUser = response.find { it.bucketType == "recarga" }
                    ?.remainedAmount?.amount
                    ?.replace(",", ".")?.toDouble()

                // If either amount is null, no result is posted and only the loading flag changes.
                if (reloadCredit != null && creditUser != null) {
                    // Equal amounts count as enough: credit 10.0 against a reload of 10.0 posts
                    // true, and credit 9.5 posts false.
                    if (creditUser >= reloadCredit) {
                        rechargeMutable.postSuccessValue(true)
                    } else {
                        rechargeMutable.postSuccessValue(false)
                    }
                }
            } catch (e: Exception) {
                rechargeMutable.setErrorState(e)
            } finally {
                rechargeMutable.setLoadingState(false)
            }
        }
    }

    fun hireOffer(hubOfferProduct: HubOfferProduct, paymentMethod: HubPaymentMethod? = null, featureGroupId: String? = null) {
        // A null action, or one without "VasAvulso", goes to the ordinary path.
        if (hubOfferProduct.action?.contains("VasAvulso") == true) {
            hireOfferVasAvulso(hubOfferProduct, paymentMethod, featureGroupId)
        } else {
            hireOfferOthers(hubOfferProduct, paymentMethod, featureGroupId)
        }

    }


    private fun hireOfferOthers(selectedOffer: HubOfferProduct, paymentMethod: HubPaymentMethod?, featureGroupId: String?) {
        viewModelScope.launch {
            hireOfferMutable.setLoadingState(true)

            try {
                val response = repository.hireOffer2(selectedOffer, paymentMethod, featureGroupId)
                hireOfferMutable.postSuccessValue(response)
            } catch (e: Exception) {
                hireOfferMutable.setErrorState(e)
            } finally {
                hireOfferMutable.setLoadingState(false)

            }
        }
    }

    /**
     * No loading state is set here; the UI learns of the result only when
     * setDisplayCountTimeProgress copies it over.
     */
    private fun hireOfferVasAvulso(selectedOffer: HubOfferProduct, paymentMethod: HubPaymentMethod?, featureGroupId: String?) {
        viewModelScope.launch {
            // Clears any earlier result so that the wait loop waits for this hire.
            progressResultMutable.value = null
            try {
                val response = repository.hireOffer2(selectedOffer, paymentMethod, featureGroupId)
                progressResultMutable.postSuccessValue(response)
                delayMillis = 10L
            } catch (e: Exception) {
                delayMillis = 10L
                progressResultMutable.setErrorState(e)
            }
        }
    }

    /**
     * Only forwards the outcome to the repository's tracking calls; no LiveData is changed.
     */
    fun updatePaymentMethod(
        product: HubOfferProduct,
        paymentMethod: HubPaymentMethod,
        success: Boolean
    ) {
        if (success) {
            repository.trackActivationSuccess(product, paymentMethod)
        } else {
            repository.trackActivationFailure(product, paymentMethod)
        }
    }


    /**
     * With intervals 2 and 3 at 1000 ms, the counter shows 0 to 4 about a second apart. If no
     * result has arrived yet, it continues from 5 once per second.
     */
    fun setDisplayCountTimeProgress(list: List<ItemOptionsEntity>?){
        var sequenceTimer = 0
        val optionsList = list.transformEntityToMyOptionsEntity()

        delayMillis = 1000L
        viewModelScope.launch {
             for (option in optionsList) {
                 for (step in 1..option.interval) {
                        // Once the hire has finished, the text stays at the last description while
                        // the counter races on.
                        if (delayMillis != 10L) {
                            displayTextMutable.value = option.description
                        }
                        countTimerMutable.value = sequenceTimer

                        delay(delayMillis)
                        sequenceTimer += 1
                 }

            }
            // Keep counting once per second, up to 61, until the hire result arrives
            while (progressResultMutable.value == null) {
                 // Values up to 60 are shown; at 61 the loop stops even if the result is still
                 // null.
                 if (sequenceTimer < 61) {
                     countTimerMutable.value = sequenceTimer
                     sequenceTimer +=1
                     delay(1000)
                 } else {
                     break
                 }
                }

                 // After the loop ends, the counter, the text and the step delay are reset for the
                 // next run.
                 sequenceTimer = 0
                 displayTextMutable.value = ""
                 countTimerMutable.value = 0
                 delayMillis = 1000L

            // Publishes the held result, which is null if the 61 cap was reached first.
            hireOfferMutable.value = progressResultMutable.value

        }

         }

    fun addToNavigationHome(){
        NavigationHomeRepository().add(true)
    }
}
