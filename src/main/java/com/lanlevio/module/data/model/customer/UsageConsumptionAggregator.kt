/*
 * Splits UsageConsumptionObject entries by the customer's member type and filters them for
 * shareable buckets. The instance methods read the list given at construction, and each returns a
 * new mutable list in the original order. The companion functions take any list as an argument
 * instead.
 */
package com.lanlevio.module.data.model.customer

data class UsageConsumptionAggregator(
    private val usageConsumptionObjects: List<UsageConsumptionObject>
) {

    fun getMaster(): MutableList<UsageConsumptionObject> {
        val masters: MutableList<UsageConsumptionObject> = mutableListOf()
        usageConsumptionObjects.forEach {
            if (it.customer.customerType == MemberType.MASTER) {
                masters.add(it)
            }
        }
        return masters
    }

    /**
     * Any entry whose type is not MASTER lands here, so getMaster and getDependents together hold
     * every entry exactly once.
     */
    fun getDependents(): MutableList<UsageConsumptionObject> {
        val dependents: MutableList<UsageConsumptionObject> = mutableListOf()
        usageConsumptionObjects.forEach { consumption ->
            if (consumption.customer.customerType != MemberType.MASTER) {
                dependents.add(consumption)
            }
        }
        return dependents
    }

    companion object {

        /**
         * Returns at the first DEPENDENTE entry, and an empty list gives false.
         */
        fun verifyIfHasDependents(consumptionList: List<UsageConsumptionObject>): Boolean {
            consumptionList.forEach {
                if (it.customer.customerType === MemberType.DEPENDENTE) {
                    return true
                }
            }
            return false
        }

        /**
         * Keeps entries whose listOfBucketShareable is neither null nor empty, in their original
         * order.
         */
        fun getListOfShareableBonus(consumptionList: List<UsageConsumptionObject>): MutableList<UsageConsumptionObject> {
            val listShareBonus: MutableList<UsageConsumptionObject> = mutableListOf()
            consumptionList.forEach { consumption ->
                val bucketsShareable = consumption.listOfBucketShareable
                if (!bucketsShareable.isNullOrEmpty()) {
                    listShareBonus.add(consumption)
                }
            }
            return listShareBonus
        }
    }
}
