/*
 * Holds one transaction id, which may be null rather than empty.
 */
package com.lanlevio.module.data.model.product

data class TransactionIdObject(var id: String?)
