package app.permission2

import n.e0.t_2

fun String.toKebabCase(): String {
        // Splits on single spaces, lowercases with the default locale, then maps each word through
        // t_2.p.
        val words = split(" ")
            .map { it.toLowerCase() }
            .map { t_2.p(it) }

        val stringBuilder = StringBuilder()
        words.forEach { word ->
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("-")
            }

            stringBuilder.append(word)
        }

        return stringBuilder.toString()
    }
