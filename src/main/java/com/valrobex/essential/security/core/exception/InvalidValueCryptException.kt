/*
 * IllegalArgumentException for crypt input errors. Its message defaults to the invalid-value text,
 * and CryptBOType passes the invalid-key text instead.
 */
package com.valrobex.essential.security.core.exception

import com.valrobex.essential.security.core.consts.CRYPT_INVALID_VALUE_EXCEPTION_MESSAGE

class InvalidValueCryptException(
    override val message: String = CRYPT_INVALID_VALUE_EXCEPTION_MESSAGE, override val cause: Throwable? = null
) : IllegalArgumentException()
