/*
 * A string encryption contract with PKCS7 encrypt and decrypt, PKCS5 encryption taking a nullable
 * chat flag, and a parameterless decryptKey.
 */
package com.valrobex.essential.security.core.base

interface ICryptBO {
    fun encryptPkcs7(decryptedValue: String): String

    fun decryptPkcs7(encryptedValue: String): String

    fun encryptPkcs5(decryptedValue: String, isChat: Boolean?): String

    fun decryptKey(): String
}
