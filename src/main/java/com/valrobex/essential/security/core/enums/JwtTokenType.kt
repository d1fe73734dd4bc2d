/*
 * Header name/value pairs for JWT tokens: the standard typ=JWT pair, or the kid/orakey pair from
 * JwtTokenHeader.
 */
package com.valrobex.essential.security.core.enums

import com.valrobex.essential.security.core.consts.ORAKEY_HEADER_NAME
import com.valrobex.essential.security.core.consts.ORAKEY_HEADER_VALUE

enum class JwtTokenType(val nameHeader: String, val valueHeader: String) {
    TYPE_DEFAULT("typ", "JWT"),
    TYPE_ORAKEY(ORAKEY_HEADER_NAME, ORAKEY_HEADER_VALUE)
}
