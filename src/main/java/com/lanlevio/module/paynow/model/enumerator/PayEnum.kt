/*
 * Two payment kinds, each pairing a numeric code with a name.
 */
package com.lanlevio.module.paynow.model.enumerator

enum class PayEnum (val code: Number, val type: String) {
    PAYNOW (1, "PAYNOW"),
    RECHARGE (2, "RECHARGE");
}
