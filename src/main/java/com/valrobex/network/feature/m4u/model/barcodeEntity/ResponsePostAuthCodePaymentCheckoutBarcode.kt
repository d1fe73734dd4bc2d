package com.valrobex.network.feature.m4u.model.barcodeEntity

/** The answer of the bar-code checkout: the pay-now checkout's answer, carrying the authCode. */
typealias ResponsePostAuthCodePaymentCheckoutBarcode = com.valrobex.data.entity.paynow.ResponsePostAuthCodePaymentCheckout
