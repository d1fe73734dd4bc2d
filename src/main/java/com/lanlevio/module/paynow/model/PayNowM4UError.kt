/*
 * Mutable holder for an error's type and detail, both nullable.
 */
package com.lanlevio.module.paynow.model

data class PayNowM4UError(
        var type: String? = null,
        var detail: String? = null) {
    companion object {
    }
}
