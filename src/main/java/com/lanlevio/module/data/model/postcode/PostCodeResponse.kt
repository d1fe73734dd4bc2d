package com.lanlevio.module.data.model.postcode

/** The account-data search answers with the same addresses as the CEP service: one class under both names. */
typealias PostCodeResponse = PostCode
