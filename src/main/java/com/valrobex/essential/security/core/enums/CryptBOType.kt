/*
 * Maps each crypt use case to a key identifier and resolves the actual key string through
 * CryptManager when asked. Entries marked isUncrypted read the stored value as it is. All other
 * entries ask CryptManager for the value decrypted by that identifier and fail if none comes back.
 * Several entries share an identifier, so they resolve to the same key.
 */
package com.valrobex.essential.security.core.enums

import com.valrobex.essential.security.core.consts.CRYPT_KEY_INVALID_EXCEPTION
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_CHAT
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_MASTER_01
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_O1
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_O2
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_O3
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_O4
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_O5
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_O8
import com.valrobex.essential.security.core.exception.InvalidValueCryptException
import com.valrobex.essential.security.core.helper.environment.EnvironmentHelper
import com.valrobex.essential.security.data.manager.encrypter.CryptManager

enum class CryptBOType(
    private val key: String,
    private val isUncrypted: Boolean = false
) {
    TYPE_DEFAULT(KEY_MEU_TIM_MASTER_01, true),
    TYPE_CHAT(KEY_MEU_TIM_CHAT, true),
    /**
     * This identifier comes from EnvironmentHelper and is read once, when the enum constants are
     * initialized, not on each lookup.
     */
    TYPE_TIM_FOR_ME(EnvironmentHelper.keyTimForMe),
    TYPE_RECHARGE(KEY_MEU_TIM_O1),
    TYPE_ALTER_PLAN(KEY_MEU_TIM_O2),
    TYPE_TIM_ACCOUNT(KEY_MEU_TIM_O2),
    TYPE_ENCRYPT_METHOD_TIM_ACCOUNT(KEY_MEU_TIM_O2),
    TYPE_CREDIT_CARD(KEY_MEU_TIM_O3),
    TYPE_TIM_BRAZIL_01(KEY_MEU_TIM_O4),
    TYPE_NEW_ALTER_PLAN(KEY_MEU_TIM_O4),
    TYPE_CONFIRM_BENEFITS_REDEEM(KEY_MEU_TIM_O4),
    TYPE_TIM_BETA_EXTRACT(KEY_MEU_TIM_O5),
    TYPE_CHAT_BOT(KEY_MEU_TIM_O8);

    fun getDecryptKeyFromType(): String {
        // The plain keys are read when used: the keys may be loaded after this class (LoginPresenter.loadCryptKeys).
        return if (isUncrypted) {
            CryptManager.getKeyValue(key).orEmpty()
        } else {
            // A null here throws InvalidValueCryptException with the invalid-key message, whereas
            // the plain branch turns a missing value into an empty string.
            CryptManager.getKeyValueDecryptedBy(key)
                ?: throw InvalidValueCryptException(message = CRYPT_KEY_INVALID_EXCEPTION)
        }
    }
}
