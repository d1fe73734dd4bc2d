/*
 * Header name and value pair held by JwtTokenType.TYPE_ORAKEY.
 */
package com.valrobex.essential.security.core.consts

const val ORAKEY_HEADER_VALUE = "orakey"
const val ORAKEY_HEADER_NAME = "kid"
