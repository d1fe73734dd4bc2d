/*
 * Turns free text into a hyphenated tag. Accents are stripped through NFD normalization with
 * non-ASCII removal, each word is capitalized and spaces become hyphens: "olá mundo" gives
 * "Ola-Mundo".
 */
package com.lanlevio.module.shared.util

import java.text.Normalizer
import java.util.Locale

class TagFormmaterUtil {

    /**
     * Any exception, such as Normalizer rejecting a null input, yields "".
     */
    fun stringFormmater(value: String? = "") : String? {
        return try {
            insertHyphen(getNormalizedString(value))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uppercases the first character and every character after a non-letter or non-digit, so
     * "d'agua-x" gives "D'Agua-X". The rest is lowercased.
     */
    private fun customCapitalize(str: String): String {
        val chars = str.lowercase(Locale.ROOT).toCharArray()
        for (i in chars.indices) {
            if (i == 0 || !chars[i - 1].isLetterOrDigit()) {
                chars[i] = chars[i].uppercaseChar()
            }
        }
        return getNormalizedString(String(chars))
    }

    private fun getNormalizedString(str: String?): String {
        val accentsRegex = "[^\\p{ASCII}]".toRegex()
        val nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD)
        return accentsRegex.replace(nfdNormalizedString, "")
    }

    private fun insertHyphen(text: String?): String? {
        return text?.let {
            customCapitalize(it).replace(" ", "-")
        }
    }
}
