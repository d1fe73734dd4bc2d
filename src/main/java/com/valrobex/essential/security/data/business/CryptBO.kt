/*
 * Encrypts and decrypts strings with Blowfish helpers, using a key resolved from the configured
 * CryptBOType. Each operation fetches the key first, returns "" for blank input, and otherwise
 * hands off to the PKCS7 or PKCS5 helper. Any exception is logged and also yields "", so an empty
 * result does not tell blank input apart from failure.
 */
package com.valrobex.essential.security.data.business

import com.valrobex.essential.security.core.base.ICryptBO
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.core.helper.crypt.CryptBlowfishPkcs5HelperImpl
import com.valrobex.essential.security.core.helper.crypt.CryptBlowfishPkcs7HelperImpl
import com.valrobex.essential.security.data.manager.encrypter.CryptManager
import timber.log.Timber

internal class CryptBO(private val typeToEncryptAndDecrypt: CryptBOType = CryptBOType.TYPE_DEFAULT) : ICryptBO {

    override fun encryptPkcs7(decryptedValue: String): String = try {
        // The key is resolved even for blank input. decryptKey catches its own exceptions and
        // returns "" after logging them.
        val key  = decryptKey()

        if (decryptedValue.isBlank())  ""
        else CryptBlowfishPkcs7HelperImpl(key).encrypt(decryptedValue)

    } catch (exception: Exception) {
        logException("EncryptPkcs7", exception)
        ""
    }

    override fun encryptPkcs5(decryptedValue: String, isChat: Boolean?): String =  try {
        val key  = decryptKey()

        if (decryptedValue.isBlank())  ""
        else CryptBlowfishPkcs5HelperImpl(key, CryptManager.getChatKey()).encrypt(decryptedValue, isChat)

    } catch (exception: Exception) {
        logException("EncryptPkcs5", exception)
        ""
    }

    override fun decryptPkcs7(encryptedValue: String): String = try {
        val key  = decryptKey()

        if (encryptedValue.isBlank())  ""
        else CryptBlowfishPkcs7HelperImpl(key).decrypt(encryptedValue)

    } catch (exception: Exception) {
        logException("DecryptPkcs7", exception)
        ""
    }

    override fun decryptKey(): String = try {
        typeToEncryptAndDecrypt.getDecryptKeyFromType()
    } catch (exception: Exception) {
        logException("DecryptKey", exception)
        ""
    }

    private fun logException(detail: String, exception: Exception) {
        val message = "Error occurred on CryptBO: %s".format(detail)
        // The formatted message is used as the Timber tag, not as the log text. For example,
        // detail "DecryptKey" gives the tag "Error occurred on CryptBO: DecryptKey".
        Timber.tag(message).e(exception)
    }
}
