package com.lanlevio.module.data.model.authentication.login

/** The line number that the header-enrichment request answered in its MSISDN header (written from its caller). */
data class RequestMsisdn(val msisdn: String?)
