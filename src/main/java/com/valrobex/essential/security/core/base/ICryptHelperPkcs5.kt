/*
 * A string encryption and decryption contract that takes an optional nullable chat flag.
 */
package com.valrobex.essential.security.core.base

import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface ICryptHelperPkcs5 {

    /**
     * isChat defaults to false only for Kotlin callers, since Java sees no overloads. Unlike
     * ICryptHelper, these methods do not declare InvalidAlgorithmParameterException.
     */
    @Throws(InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(decryptedValue: String, isChat: Boolean? = false): String

    @Throws(InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(encryptedValue: String, isChat: Boolean? = false): String
}
