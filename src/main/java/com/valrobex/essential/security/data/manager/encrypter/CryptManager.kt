package com.valrobex.essential.security.data.manager.encrypter

import android.content.Context
import com.valrobex.essential.security.core.consts.CRYPT_FILE
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_CHAT
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_MASTER_01
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_MASTER_02
import com.valrobex.essential.security.core.helper.crypt.CryptAesHelperImpl
import com.valrobex.essential.security.core.model.CryptObject
import java.io.File

/**
 * Holds the security keys loaded from CRYPT_FILE. The master keys are stored plain; every other
 * key is stored AES-encrypted under the first master key, with the second as its IV.
 */
object CryptManager {
    private var cryptObject: CryptObject? = null

    @JvmStatic
    fun setCryptObject(cryptObject: CryptObject?) {
        this.cryptObject = cryptObject
    }

    @JvmStatic
    fun getFileJsonWithSecurityKeys(context: Context): String =
        File(context.filesDir, CRYPT_FILE).absolutePath

    /** Empty while no keys are loaded. */
    @JvmStatic
    fun getMasterKey(): String = getKeyValue(KEY_MEU_TIM_MASTER_01).orEmpty()

    @JvmStatic
    fun getChatKey(): String = getKeyValue(KEY_MEU_TIM_CHAT).orEmpty()

    /** Null when the key isn't loaded. */
    @JvmStatic
    fun getKeyValueDecryptedBy(name: String): String? = getKeyValue(name)?.let {
        CryptAesHelperImpl(getMasterKey(), getKeyValue(KEY_MEU_TIM_MASTER_02).orEmpty()).decrypt(it)
    }

    internal fun getKeyValue(name: String): String? =
        cryptObject?.keys?.firstOrNull { it.name == name }?.value
}
