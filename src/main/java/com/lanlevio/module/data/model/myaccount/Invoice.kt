/*
 * Holds one invoice number, which Gson reads from the "invoiceNumber" JSON key.
 */
package com.lanlevio.module.data.model.myaccount

import com.google.gson.annotations.SerializedName

data class Invoice(@SerializedName("invoiceNumber")
				   val invoice: String)
