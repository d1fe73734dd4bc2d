/*
 * Gson model holding one invoice number, read from the JSON key invoiceNumber.
 */
package com.lanlevio.module.data.model.invoicedetail

import com.google.gson.annotations.SerializedName

data class InvoicePdf(
    @SerializedName("invoiceNumber")
    val invoice: String
)
