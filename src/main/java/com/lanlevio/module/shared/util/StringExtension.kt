/*
 * String helpers that reshape date text between patterns and join words into capitalized,
 * underscore-separated form.
 */
package com.lanlevio.module.shared.util

import app.ui.helpers.CrashReporter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One formatter parses with inputDate, then applyPattern switches it to outputDate. On a
 * ParseException the error goes to CrashReporter and the receiver comes back unchanged.
 */
fun String.dateFormat(inputDate: String, outputDate: String): String {
    try {
        val formatter = SimpleDateFormat(inputDate, Locale.ROOT)
        val date = formatter.parse(this)
        formatter.applyPattern(outputDate)
        return formatter.format(date)
    } catch (e: ParseException) {
        CrashReporter.recordException(e)
    }
    return this
}

/**
 * Splits on single spaces: "HELLO big world" gives "Hello_Big_World". Doubled spaces yield empty
 * parts and extra underscores.
 */
fun String.pascalize(): String {
    return split(" ").map { it.lowercase() }.map(String::capitalize).fold(StringBuilder()) { sb, str ->
        if (sb.isNotEmpty()) sb.append("_")
        sb.append(str)
    }.toString()
}
