/*
 * Plain holder pairing UsageConsumptionSendObject entries with a channel string.
 */
package com.lanlevio.module.data.model.customer

data class CustomerUsageConsumption(
    var usageConsumption: List<UsageConsumptionSendObject>,
    var channel: String
)
