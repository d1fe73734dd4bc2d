/*
 * Plain holder of a customer id, a Float amount and a protocol string.
 */
package com.lanlevio.module.data.model.customer

data class CustomerBalanceAdjustmentProtocol(var id: String,
                                             var amount: Float,
                                             var protocol: String)
