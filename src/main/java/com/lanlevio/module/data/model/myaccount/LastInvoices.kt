package com.lanlevio.module.data.model.myaccount

/**
 * The answer of v2/invoices/history (InvoiceHistoryEndPoint); its callers read none of its
 * values.
 */
class LastInvoices
