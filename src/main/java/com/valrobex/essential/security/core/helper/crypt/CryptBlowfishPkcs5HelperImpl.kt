/*
 * Encrypts and decrypts strings with Blowfish in ECB mode with PKCS5 padding, choosing per call
 * between a default key and an optional chat key. The isChat flag travels from encrypt or decrypt
 * down to initCipherWith, which builds the key. Only true selects the chat key; false or null use
 * the default key. Output is single-line Base64 of the ciphertext. Decryption decodes the Base64
 * first and then builds a String from the plain bytes.
 */
package com.valrobex.essential.security.core.helper.crypt

import android.util.Base64
import com.valrobex.essential.security.core.base.ICryptHelperPkcs5
import com.valrobex.essential.security.core.exception.InvalidValueCryptException
import com.valrobex.essential.security.core.extensions.EMPTY
import com.valrobex.essential.security.core.extensions.NEW_LINE
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class CryptBlowfishPkcs5HelperImpl(
    private val defaultMasterKey: String,
    private val chatKey: String? = null,
    private val cipher: Cipher = Cipher.getInstance(TRANSFORMATION),
) : ICryptHelperPkcs5 {

    override fun encrypt(decryptedValue: String, isChat: Boolean?): String {
        if (!isValidToEncryptAndDecrypt(decryptedValue)) {
            throw InvalidValueCryptException()
        }

        return getEncryptedFromCipher(decryptedValue, isChat).run(::getEncryptedEncodedFromBase64)
    }

    override fun decrypt(encryptedValue: String, isChat: Boolean?): String {
        if (!isValidToEncryptAndDecrypt(encryptedValue)) {
            throw InvalidValueCryptException()
        }

        return getEncryptedDecodedFromBase64(encryptedValue).run {
            this@CryptBlowfishPkcs5HelperImpl.getDecryptedFromCipher(this, isChat)
        }.run(::String)
    }

    private fun isValidToEncryptAndDecrypt(value: String): Boolean {
        return value.isNotBlank()
    }

    private fun getEncryptedDecodedFromBase64(encryptedValue: String): ByteArray {
        return Base64.decode(encryptedValue, Base64.DEFAULT)
    }

    private fun getEncryptedEncodedFromBase64(encryptedValue: ByteArray): String {
        // Line breaks added by Base64.DEFAULT are removed so the result is one line.
        return Base64.encodeToString(encryptedValue, Base64.DEFAULT).replace(NEW_LINE, EMPTY)
    }

    private fun getEncryptedFromCipher(decryptedValue: String, isChat: Boolean?): ByteArray {
        initCipherWith(Cipher.ENCRYPT_MODE, isChat)

        return cipher.doFinal(decryptedValue.toByteArray())
    }

    /**
     * The shared cipher is reinitialized on every call, so a chat call followed by a default one
     * still uses the right key each time.
     */
    private fun initCipherWith(encryptMode: Int, isChat: Boolean? = false) {
        if (isChat == true) {
            // With a null chatKey the key spec receives null bytes, and SecretKeySpec throws
            // IllegalArgumentException.
            cipher.init(
                encryptMode,
                SecretKeySpec(chatKey?.toByteArray(), "Blowfish")
            )
        } else {
            cipher.init(
                encryptMode,
                SecretKeySpec(defaultMasterKey.toByteArray(), "Blowfish")
            )
        }
    }

    private fun getDecryptedFromCipher(decodedInBase64Array: ByteArray, isChat: Boolean?): ByteArray {
        initCipherWith(Cipher.DECRYPT_MODE, isChat)

        return cipher.doFinal(decodedInBase64Array)
    }

    companion object {
        const val TRANSFORMATION = "Blowfish/ECB/PKCS5Padding"
    }
}
