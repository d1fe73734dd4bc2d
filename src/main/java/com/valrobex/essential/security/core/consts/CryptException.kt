/*
 * Crypt error messages; the generic one fills its %s with one string.
 */
package com.valrobex.essential.security.core.consts

const val CRYPT_KEY_INVALID_EXCEPTION = "Invalid key passed to Encrypt/Decrypt"
const val CRYPT_INVALID_VALUE_EXCEPTION_MESSAGE = "Invalid value to Encrypt/Decrypt"
const val CRYPT_GENERIC_EXCEPTION = "Error occurred on CryptBO: %s"
