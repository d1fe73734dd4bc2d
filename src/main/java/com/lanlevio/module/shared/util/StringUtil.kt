package com.lanlevio.module.shared.util

import android.text.SpannableStringBuilder

/**
 * Keeps only the first padNumber characters. So padZeroStart(7, 3) gives "007", but
 * padZeroStart(12345, 3) gives "123".
 */
fun padZeroStart(value: Int, padNumber: Int): String = String.format(padZeroStartNumberFormat(padNumber), value).substring(0, padNumber)

private fun padZeroStartNumberFormat(padNumber: Int): String {
    val sb = SpannableStringBuilder()
    sb.append("%0").append(padNumber.toString()).append("d")
    return sb.toString()
}

fun String.removeAllWhiteSpaces(): String {

    // Every space is removed, not only the leading and trailing ones.
    return this.trim().toString().replace(" ", "").replace(
        "/[\\r\\n\\t]+(.+[\\r\\n\\t]+.+)[\\t\\r\\n]+/".toRegex(), "")
}
