/*
 * Holds an editable data-limit configuration in LiveData and answers validity and threshold checks
 * against it. applyLimitConfig seeds the model and records the view model's own maxGb. adjustLimit
 * then mutates that same model instance in place and reposts it. The checks read whatever value
 * the LiveData currently holds, so applyLimitConfig's posted value must have been delivered before
 * adjustLimit or the checks see a config.
 */
package com.lanlevio.module.limit

import com.lanlevio.module.data.model.customer.CustomerBalanceAdjustmentProtocol
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.shared.base.BaseViewModel
import com.lanlevio.module.shared.util.network.Resource
import com.lanlevio.module.shared.util.network.ResourceLiveData
import com.lanlevio.module.shared.util.network.Status

class LimitActivityViewModel(private val customerGroupManagementService: CustomerGroupManagementService) : BaseViewModel() {

    val limitConfig : ResourceLiveData<LimitActivityViewModel.NewLimitConfigModel> = ResourceLiveData()

    val balanceAdjustment : ResourceLiveData<CustomerBalanceAdjustmentProtocol> = ResourceLiveData()

    private var maxGb = 0f

    /**
     * A mutable model describing a limit as a whole part and a half-step decimal, where decimal is
     * 0 or 5 once set from a slider.
     */
    class NewLimitConfigModel(var limitInt : Int = 0,
                              var decimal : Int = 0,
                              var maxGb : Float = 0F,
                              var pointer : Int = 0) {
        /**
         * -1 marks "not set". isThresholdReached treats any negative limitGb as already reached.
         */
        var thresholdGb : Float = -1F

        var limitGb : Float = -1F

        /**
         * Equality and hashCode cover only the four constructor values, so thresholdGb and limitGb
         * are ignored. maxGb is compared with compareTo, which makes NaN equal NaN and separates
         * 0.0 from -0.0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewLimitConfigModel) return false

            if (limitInt != other.limitInt) return false
            if (decimal != other.decimal) return false
            if (maxGb.compareTo(other.maxGb) != 0) return false
            if (pointer != other.pointer) return false

            return true
        }

        override fun hashCode(): Int {
            var result = limitInt
            result = 31 * result + decimal
            result = 31 * result + maxGb.hashCode()
            result = 31 * result + pointer
            return result
        }

        override fun toString(): String {
            return "NewLimitConfigModel(limitInt=$limitInt, decimal=$decimal, maxGb=$maxGb, pointer=$pointer)"
        }


    }

    fun checkMsisdns(msisdn : String, msisdnMaster: String) {
    }

    fun applyLimitConfig(newLimitConfigModel : NewLimitConfigModel, thresholdGb : Float, limitGb : Float) {
        newLimitConfigModel.thresholdGb = thresholdGb
        newLimitConfigModel.limitGb = limitGb
        limitConfig.postValue(Resource(exception = null, data = newLimitConfigModel, status = Status.SUCCESS))
        maxGb = newLimitConfigModel.maxGb
    }

    /**
     * With no config loaded nothing is mutated, but a Resource with null data and SUCCESS status
     * is still posted.
     */
    fun adjustLimit(positive : Boolean, sliderProgress: Int?) {
        val config = limitConfig.value?.data

        config?.let {
            it.pointer = if (positive) {
                it.pointer + 1
            } else {
                it.pointer - 1
            }

            // A non-null slider value overrides the ±1 step. It maps progress to half-GB units, so
            // progress 7 gives limitInt 3 and decimal 5, which means 3.5.
            if (sliderProgress != null) {
                it.pointer = sliderProgress
                it.decimal = if (sliderProgress % 2 == 0) 0 else 5
                it.limitInt = sliderProgress / 2
                // The model's maxGb becomes the remaining amount, measured from the view model's
                // stored maximum. For example, a stored 10 minus 3 minus 0.5 gives 6.5.
                it.maxGb = (maxGb - it.limitInt - (it.decimal * 0.1F))
                it.pointer = sliderProgress
            }
        }
        limitConfig.postValue(Resource(exception = null, data = config, status = Status.SUCCESS))
    }

    /**
     * Reads the model's maxGb, which after a slider adjustment is the remaining amount, not the
     * original maximum.
     */
    fun hasMaxGb() : Boolean = (limitConfig.value?.data?.maxGb ?: 0F) > 0

    fun isLimitValid(): Boolean = isLimitSatisfied()

    /**
     * A zero whole part is valid only at 0.5. Otherwise the value must not exceed the stored
     * maximum, so 3.5 against 10 is valid. With no config the result is false.
     */
    fun isLimitSatisfied() = limitConfig.value?.data?.run {
        if (limitInt == 0) {
           return@run decimal == 5
        } else {
            // compared against the maximum stored in the view model, not the model's own value
            return@run getCurrentUsage() <= this@LimitActivityViewModel.maxGb
        }
    } ?: false


    /**
     * Builds "limitInt.decimal" and parses it, so 3 and 5 give 3.5 and 3 and 0 give 3.0. Callers
     * invoke it only inside a non-null config block.
     */
    private fun getCurrentUsage(): Float = StringBuilder().let {
        limitConfig.value?.data?.run {
            it.append(limitInt)
            it.append(".")
            it.append("$decimal")
        }
        return@let it.toString().toFloat()
    }

    /**
     * For example, with limitGb 2.0 and a usage of 3.5 the result is true. With no config the
     * result is false.
     */
    fun isThresholdReached() : Boolean = limitConfig.value?.data?.run {
        if (limitGb >= 0F) {
            if (getCurrentUsage() >= limitGb) {
                // Soglia superata!!!
                return@run true
            }
        } else {
            return@run true
        }
        return@run false
    } ?: false
}
