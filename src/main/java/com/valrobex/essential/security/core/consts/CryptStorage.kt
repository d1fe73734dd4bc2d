/*
 * Name strings for a preferences file, a JSON file and a preferences entry.
 */
package com.valrobex.essential.security.core.consts

const val CRYPT_PREFS_FILE = "CRYPT_PREFS_FILE"
const val CRYPT_FILE = "ValroBex_Security.json"
const val PREFS_KEY_CRYPT_KEYS = "PREFS_KEY_CRYPT_KEYS"
