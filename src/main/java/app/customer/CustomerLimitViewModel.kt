/*
 * Keeps a customer's data limit, as edited on a seek line, in a model inside ResourceLiveData for
 * observers to read. updateConfig posts a new model and keeps its maxGb as the reference limit.
 * adjustPointer then moves the pointer, turns it into whole and half GB, and posts the same
 * changed model again. The query methods read the latest model and compare its limitInt.decimal
 * value with cap or the reference limit.
 */
package app.customer

import com.lanlevio.module.data.model.customer.CustomerBalanceAdjustmentProtocol
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.util.network.Resource
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.Status

/**
 * ViewModel that handles logic for this feature
 */
class CustomerLimitViewModel(
    private val customerGroupManagementService: CustomerGroupManagementService
) : BaseViewModel() {

    /**
     * limitInt and decimal together form a value in half-GB steps, and pointer is the seek
     * position; gbUsed and cap stay at -1 until updateConfig sets them.
     */
    data class NewLimitConfigModel(
        var limitInt: Int = 0,
        var decimal: Int = 0,
        var maxGb: Float = 0F,
        var pointer: Int = 0
    ) {
       var gbUsed = -1F
       var cap = -1F
    }

    val limitConfig = ResourceLiveData<NewLimitConfigModel>()
    private var lastLimitGb = 0F
    val balanceAdjustment = ResourceLiveData<CustomerBalanceAdjustmentProtocol>()

    fun isAtLimit(): Boolean {
        return isLimitReached()
    }

    fun hasGbLimit(): Boolean {
        return limitConfig.value?.data?.let { it.maxGb > 0F } ?: false
    }

    fun isUsageOverCap(): Boolean {
        return limitConfig.value?.data?.let { model ->
            val isOverCap = model.cap < 0F || getCurrentUsage() >= model.cap
            isOverCap
        } ?: false
    }

    /**
     * Joins limitInt and decimal as text and parses the result, so limitInt 3 with decimal 5 gives
     * 3.5.
     */
    fun getCurrentUsage(): Float {
        StringBuilder().also {
            limitConfig.value?.data?.let { data ->
                it.append(data.limitInt)
                it.append(".")
                it.append(data.decimal.toString())
            }
            return it.toString().toFloat()
        }
    }

    fun updateConfig(newLimitConfigModel: NewLimitConfigModel, gbUsed: Float, cap: Float) {
        newLimitConfigModel.gbUsed = gbUsed
        newLimitConfigModel.cap = cap

        // postValue delivers later on the main thread, so value can still hold the previous model
        // right after this call.
        limitConfig.postValue(Resource(null, Status.SUCCESS, newLimitConfigModel))
        lastLimitGb = newLimitConfigModel.maxGb
    }

    /**
     * With limitInt 0, only 0.5 counts as reached; otherwise usage at or below the stored limit
     * does, for example 6.5 against 10.
     */
    fun isLimitReached(): Boolean {
        return limitConfig.value?.data?.let { data ->
            return if (data.limitInt == 0) data.decimal == 5
                    else getCurrentUsage() <= lastLimitGb
        } ?: false
    }

    /**
     * Adjust pointer on seek line
     */
    fun adjustPointer(canAdvance: Boolean, loadedPointer: Int?) {
        limitConfig.value?.data?.also { data ->
            data.pointer = if (canAdvance) {
                data.pointer + 1
            } else {
                data.pointer - 1
            }

            if (loadedPointer != null) {
                data.pointer = loadedPointer

                // Calculate 1 pointer represent 0.5GB
                data.decimal =
                    if (loadedPointer % 2 == 0) 0 else 5

                // 2 pointers (up and down) represents 1GB, so pointers to GB is obtained by division
                data.limitInt = (loadedPointer / 2)
                // With lastLimitGb 10 and loadedPointer 7, decimal 5 and limitInt 3 give 10 - 3 -
                // 0.5 = 6.5.
                data.maxGb = lastLimitGb - data.limitInt - (data.decimal * 0.1F)
                data.pointer = loadedPointer
            }
        }

        // The model was changed in place, so it is posted again for observers to see the change.
        limitConfig.postValue(Resource(null, Status.SUCCESS, limitConfig.value?.data))
    }

    fun checkMsisdns(msisdn: String, msisdnMaster: String) {

    }
}
