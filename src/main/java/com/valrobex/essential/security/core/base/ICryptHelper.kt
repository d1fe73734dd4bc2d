/*
 * A string-to-string encryption and decryption contract. Its @Throws lists make the checked JCE
 * exceptions visible to Java callers, who must handle invalid keys or parameters and bad padding
 * or block sizes.
 */
package com.valrobex.essential.security.core.base

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface ICryptHelper {

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun encrypt(decryptedValue: String): String

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * With padded ciphers, a wrong key or corrupted input commonly surfaces as
     * BadPaddingException.
     */
    fun decrypt(encryptedValue: String): String
}
