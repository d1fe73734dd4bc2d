/*
 * String helpers for display and parsing: casing, accent removal, slugs, truncation, date
 * reformatting through DateUtils and decimal parsing. sanitizeText chains toTitleCase and
 * removeNonAscii before a character filter. None of the functions keep state.
 */
@file:JvmName("StringUtilsKt")
package app.text

import app.ui.helpers.DateUtils
import java.text.Normalizer
import java.util.Locale

fun toTitleCase(string: String): String {
    // Splitting on single spaces and rejoining with one space collapses runs of spaces, so "
    // hELLO  wORLD" becomes "Hello World".
    val words = string.split(" ")
    val titleCase = StringBuilder()
    for (word in words) {
        // Empty pieces that double spaces or an empty string produce are skipped.
        if (word.isEmpty()) continue
        titleCase.append(word[0].uppercaseChar()).append(word.substring(1).lowercase(Locale.getDefault())).append(" ")
    }
    return titleCase.toString().trim()
}

fun String?.firstWord(): String {
    if (this != null) {
        // A leading space makes the first piece empty, so " hi there" returns ""; null also gives
        // "".
        val array = this.split(" ")
        return array[0]
    }
    return ""
}

/**
 * Simple Date Format: default "yyyy-MM-dd'T'HH:mm:ss"
 **/
fun String?.convertDate(inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss"): String? {
    return this?.let { DateUtils.reformatTime(it, inputFormat, "dd/MM/yyyy") }
}

fun String?.convertDateTime(inputFormat: String = "dd-MM-yyyy HH:mm:ss"): String? {
    return this?.let { DateUtils.reformatTime(it, inputFormat, "dd/MM/yyyy") }
}

/*
Remove accent/Diacritics
 */
fun removeNonAscii(str: String): String {
    val regex = "[^\\p{ASCII}]"
    // NFD splits "ã" into "a" plus a combining mark, which the regex drops along with every other
    // non-ASCII character, so "São" gives "Sao" and characters with no ASCII base vanish.
    return Normalizer.normalize(str, Normalizer.Form.NFD).replace(regex.toRegex(), "")
}

fun String.joinCapitalized(delimiter: String, separator: String) =
    this.split(delimiter).map { s -> s.capitalizeFirst() }.joinToString(separator)

fun String.capitalizeFirst(): String =
    lowercase(Locale.ROOT)
        .replaceFirstChar {
            it.toString().uppercase(Locale.ROOT)
        }

fun String.toSlug(): String {
    var slug = ""
    // split by space and hyphen
    val array = split(" ", "-")
    // Runs of spaces and hyphens produce empty pieces that are skipped, so "a - b" gives "a-b";
    // letter case is kept.
    array.forEach {
        if (it != "" && it != " " && it != "-") {
            slug += "$it-"
        }
    }

    return slug.dropLast(1)
}

fun String.isNotBlank(): Boolean {
    return this.isNotEmpty() && !this.isBlank()
}

fun String.replacePlaceholder(newValue: String): String {
    // Every literal {0} is replaced; "$" and "\" in newValue are inserted literally.
    val placeholder = "\\{0\\}".toRegex()
    return replace(placeholder, Regex.escapeReplacement(newValue))
}

fun String.removeAccents(): String = removeNonAscii(this)

fun String?.nullToEmpty(): String = this ?: ""

fun String.removeHyphens(): String = this.replace("-", "")

fun sanitizeText(text: String): String {
    try {
        val regex = "[^a-zA-Z0-9 ]".toRegex()
        // For example, "joão da-silva" becomes "João Da-silva", then "Joao Da-silva", then "Joao
        // Dasilva" once the filter drops the hyphen.
        val asciiText = removeNonAscii(toTitleCase(text))
        return asciiText.replace(regex, "").replace("-", "")
            .replace("  ", " ")
    } catch (e: Exception) {
    }
    // Any failure yields "".
    return ""
}

/** [sanitizeText] in the form the trackers call it. */
@JvmName("sanitizeTextOf")
fun String.sanitizeText(): String = sanitizeText(this)

fun String.commaToDot(): String = this.replace(",", ".")

fun String.hyphenToSpace(): String = this.replace("-", " ")

fun String.truncate(maxLen: Int): String {
    val max = maxLen
    // The suffix adds three characters, so "abcdef".truncate(3) is "abc..."; maxLen must not be
    // negative for a non-empty string.
    return if (this.length > max) {
        val str = this.substring(0, maxLen)
        "$str..."
    } else {
        this
    }
}

fun String.removeDiacritics(): String {
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}

fun String.parseDecimal(): Double = this.trim().commaToDot().removeHyphens().toDouble()

/** The same, called with the text as argument (the downgrade loyalty list). */
@JvmName("parseDecimalOf")
fun parseDecimal(value: String): Double = value.parseDecimal()
