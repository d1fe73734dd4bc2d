/*
 * Holds two pieces of screen state for usage limits: the subscriber's consumption buckets, and the
 * result of submitting updated limits. Each public action launches a coroutine in viewModelScope
 * and calls its use case. It then writes a success or error Resource2 into a private
 * MutableLiveData, which observers read through the matching read-only LiveData. The update path
 * first runs the member lists through buildRequest, and afterwards reports the outcome to
 * BonusTracking.
 */
package app.usagelimit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.core.util.Resource2
import app.tracking.bonus.BonusTracking
import app.viewmodel.BaseViewModel2

import com.valrobex.network.feature.manageusagelimit.model.Member
import com.valrobex.network.feature.manageusagelimit.model.RequestUpdateConsumption
import com.valrobex.network.feature.manageusagelimit.model.ResponseProtocol
import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionBucketList
import com.valrobex.network.feature.manageusagelimit.usecase.pathupdatedataconsumption.UpdateDataConsumptionUseCase
import com.valrobex.network.feature.manageusagelimit.usecase.usegeconsumptionusecase.UsageConsumptionUseCase

import kotlinx.coroutines.launch

class SynoRixLimitViewModel(
    private val usageConsumptionUseCase: UsageConsumptionUseCase,
    private val updateDataUseCase: UpdateDataConsumptionUseCase
) : BaseViewModel2() {
    /**
     * Only getUsageConsumption writes this, and it is exposed read-only as usageConsumptionData.
     */
    private var usageConsumptionLiveData = MutableLiveData<Resource2<UsageConsumptionBucketList>>()

    private var protocolLiveData = MutableLiveData<Resource2<ResponseProtocol>>()

    private val tracker by lazy { BonusTracking }

    val protocolData: LiveData<Resource2<ResponseProtocol>> = protocolLiveData
    val usageConsumptionData: LiveData<Resource2<UsageConsumptionBucketList>> = usageConsumptionLiveData

    fun updateDataConsumption(msisdn: String, master: List<Member>, dependent: List<Member>) =
        viewModelScope.launch {
            try {
                val consumption = buildRequest(master, dependent)
                val protocol = updateDataUseCase(msisdn, consumption)
                postSuccessValue(protocolLiveData, protocol)
                // Tracking runs after the value is posted, so an exception thrown by the tracker
                // falls into the catch block and replaces the success with an error state.
                tracker.trackSuccess(protocol.protocol.toString())
            } catch (e: Exception) {
                setErrorState(protocolLiveData, e)
                tracker.trackError(e.toString())
            }
        }

    /**
     * Mutates the given members. Each member of list1 whose bucketProductid matches a member of
     * list gets that member's id as msisdnMaster, and each member of list gets its own id.
     * Unmatched list1 members keep their value, and the last matching member of list wins.
     * Example: list [A id 10 bucket 5] and list1 [B bucket 5, C bucket 7] gives B 10, A 10 and C
     * unchanged, in request order A, B, C.
     */
    fun buildRequest(list: List<Member>, list1: List<Member>): RequestUpdateConsumption {
        val membersForRequest = ArrayList<Member>()
        list.forEach { unchanged ->
            list1.forEach { changed ->
                if (changed.bucketProductid == unchanged.bucketProductid) {
                    changed.msisdnMaster = unchanged.id
                }
            }
            unchanged.msisdnMaster = unchanged.id
        }
        membersForRequest.addAll(list)
        membersForRequest.addAll(list1)
        return RequestUpdateConsumption(
            usageConsumption = membersForRequest.map { it.toRequestUsageConsumption() }
        )
    }

    fun getUsageConsumption(msisdn: String, token: String) =
        viewModelScope.launch {
            try {
                val useCaseResponse = usageConsumptionUseCase.getUsageConsumption(
                    msisdn, token
                )
                // A null response is treated as a failure with a bare Exception, so observers get
                // an error state that carries no message.
                if (useCaseResponse != null) postSuccessValue(
                    usageConsumptionLiveData, useCaseResponse.toBucketList()
                ) else setErrorState(usageConsumptionLiveData, Exception())
            } catch (e: Exception) {
                setErrorState(usageConsumptionLiveData, e)
            }
        }
}
