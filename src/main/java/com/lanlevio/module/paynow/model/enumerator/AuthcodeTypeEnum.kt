/*
 * Two authorization code kinds, each pairing a numeric code with a name.
 */
package com.lanlevio.module.paynow.model.enumerator

enum class AuthcodeTypeEnum (val code: Number, val type: String) {
    PAYNOW (1, "PAYNOW"),
    GPay (2, "GPay");
}
