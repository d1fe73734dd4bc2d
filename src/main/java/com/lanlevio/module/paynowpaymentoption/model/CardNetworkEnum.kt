/*
 * Maps each card network kind to the string code it carries.
 */
package com.lanlevio.module.paynowpaymentoption.model

enum class CardNetworkEnum(val code: String) {
    DEBIT("2"),
    CREDIT("3")
}
