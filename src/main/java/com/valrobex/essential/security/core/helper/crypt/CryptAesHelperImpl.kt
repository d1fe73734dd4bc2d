/*
 * Encrypts and decrypts strings with AES in GCM mode, using a key and an IV taken from two
 * constructor strings. Encryption turns the text's bytes into ciphertext and then into a
 * single-line Base64 string. Decryption reverses that: it decodes the Base64, decrypts, and builds
 * a String from the bytes. Both directions reinitialize the one shared cipher just before doFinal,
 * so each call sets its own mode and the class keeps no other state.
 */
package com.valrobex.essential.security.core.helper.crypt

import android.util.Base64
import com.valrobex.essential.security.core.base.ICryptHelper
import com.valrobex.essential.security.core.exception.InvalidValueCryptException
import com.valrobex.essential.security.core.extensions.EMPTY
import com.valrobex.essential.security.core.extensions.NEW_LINE
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptAesHelperImpl(
    private val defaultMasterKey: String,
    private val ivKey: String,
    private val cipher: Cipher = Cipher.getInstance(TRANSFORMATION),
) :
    ICryptHelper {
    override fun encrypt(decryptedValue: String): String {
        // Blank input, including input that is only whitespace, is rejected before any cipher
        // work.
        if (!isValidToEncryptAndDecrypt(decryptedValue)) {
            throw InvalidValueCryptException()
        }

        return getEncryptedFromCipher(decryptedValue).run(::getEncryptedEncodedFromBase64)

    }

    override fun decrypt(encryptedValue: String): String {
        if (!isValidToEncryptAndDecrypt(encryptedValue)) {
            throw InvalidValueCryptException()
        }

        return getEncryptedDecodedFromBase64(encryptedValue).run(::getDecryptedFromCipher)
            .run(::String)
    }

    private fun isValidToEncryptAndDecrypt(value: String): Boolean = value.isNotBlank()

    private fun getEncryptedDecodedFromBase64(encryptedValue: String): ByteArray {
        return Base64.decode(encryptedValue, Base64.DEFAULT)
    }

    private fun getEncryptedEncodedFromBase64(encryptedValue: ByteArray): String {
        // Base64.DEFAULT inserts line breaks, so they are stripped to give one line.
        return Base64.encodeToString(encryptedValue, Base64.DEFAULT).replace(NEW_LINE, EMPTY)
    }

    private fun getEncryptedFromCipher(decryptedValue: String): ByteArray {
        initCipherWith(Cipher.ENCRYPT_MODE)

        return cipher.doFinal(decryptedValue.toByteArray())
    }

    private fun initCipherWith(encryptMode: Int) {
        // The key bytes must have an AES key length (16, 24 or 32) or init throws. The 128 passed
        // to GCMParameterSpec is the GCM tag length in bits.
        cipher.init(
            encryptMode,
            SecretKeySpec(defaultMasterKey.toByteArray(), "AES"),
            GCMParameterSpec(LENGTH_IV, ivKey.toByteArray())
        )
    }

    private fun getDecryptedFromCipher(decodedInBase64Array: ByteArray): ByteArray {
        initCipherWith(Cipher.DECRYPT_MODE)

        return cipher.doFinal(decodedInBase64Array)
    }

    companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val ALGORITHM = "AES"
        const val LENGTH_IV = 128
    }
}
