package com.lanlevio.module.shared.util

import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.Patterns
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Locale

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
        "[\\r\\n\\t]+".toRegex(), "")
}

/** Text helpers that the screens and trackers call as StringUtil.x (Java through INSTANCE). */
object StringUtil {

    /** "11987654321" gives "(11) 98765-4321", ten digits "(11) 8765-4321"; other lengths stay as given. */
    fun addPhoneMask(phone: String?): String {
        val digits = phone.orEmpty().filter { it.isDigit() }
        return when (digits.length) {
            11 -> "(${digits.substring(0, 2)}) ${digits.substring(2, 7)}-${digits.substring(7)}"
            10 -> "(${digits.substring(0, 2)}) ${digits.substring(2, 6)}-${digits.substring(6)}"
            else -> phone.orEmpty()
        }
    }

    /** As [addPhoneMask] after the country code: "5511987654321" gives "+55 (11) 98765-4321". */
    fun addInternationalPhoneMask(phone: String?): String {
        val digits = phone.orEmpty().filter { it.isDigit() }
        val national = if (digits.length > 11 && digits.startsWith("55")) digits.substring(2) else digits
        return if (national.length == 10 || national.length == 11) "+55 ${addPhoneMask(national)}" else phone.orEmpty()
    }

    fun capitalizeOnlyFirstLetter(text: String?): String =
        text.orEmpty().lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }

    /** ["a", "b"] gives "a, b". */
    fun formatArrayToString(list: List<String>?): String = list.orEmpty().joinToString(", ")

    /** Accents dropped, trimmed and cut to Firebase's 100-character parameter limit. */
    fun formatTextDefaultFirebase(text: String?): String = getNormalizedString(text).trim().take(100)

    /** 29.9 gives "29,90". */
    fun formatToDecimal(value: Double?): String? = value?.let {
        NumberFormat.getNumberInstance(Locale("pt", "BR")).apply {
            minimumFractionDigits = 2; maximumFractionDigits = 2
        }.format(it)
    }

    /** "são paulo" gives "sao paulo"; null gives "". */
    fun getNormalizedString(text: String?): String =
        Normalizer.normalize(text.orEmpty(), Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")

    fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

    fun isValidEmailAddress(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun nullToEmpty(text: String?): String = text ?: ""

    fun parseUri(url: String?): Uri = Uri.parse(url.orEmpty())

    /** Accents dropped, then everything but letters, digits and spaces: "123.456.789-00" gives "12345678900". */
    fun removeAllSpecialCharacters(text: String?): String = getNormalizedString(text).replace("[^A-Za-z0-9 ]".toRegex(), "")

    /** "não desejo a mudança!" gives "Nao-Desejo-A-Mudanca", "quero-este" "Quero-Este". */
    fun removeSpecialCharactersCapitalizingEveryFirstWord(text: String?): String =
        TagFormmaterUtil().stringFormmater(removeAllSpecialCharacters(text?.replace('-', ' ')).trim().replace("\\s+".toRegex(), " ")).orEmpty()

    /** "Saiba mais!" gives "Saiba-mais". */
    fun removeSpecialCharactersWithoutCapitalizingWords(text: String?): String =
        removeAllSpecialCharacters(text).trim().replace("\\s+".toRegex(), "-")

    fun removeWhiteSpacesForJava(text: String?): String = text.orEmpty().removeAllWhiteSpaces()
}
