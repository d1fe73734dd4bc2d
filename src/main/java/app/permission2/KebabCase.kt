package app.permission2

fun String.toKebabCase(): String {
        // Splits on single spaces, lowercases with the default locale, then maps each word through
        // trim.
        val words = split(" ")
            .map { it.toLowerCase() }
            .map { it.trim() }

        val stringBuilder = StringBuilder()
        words.forEach { word ->
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("-")
            }

            stringBuilder.append(word)
        }

        return stringBuilder.toString()
    }
