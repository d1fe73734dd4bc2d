/*
 * String helpers: empty and newline constants, and toBase64, which encodes the string's bytes in
 * UTF-8 with Android's DEFAULT flags unless told otherwise.
 */
package com.valrobex.essential.security.core.extensions

import android.util.Base64
import java.nio.charset.Charset

const val EMPTY = ""
const val NEW_LINE = "\n"

fun String.toBase64(charset: Charset = Charsets.UTF_8, flags: Int = Base64.DEFAULT): String {
    val stringBytes: ByteArray = this.toByteArray(charset)

    return Base64.encodeToString(stringBytes, flags)
}
