package app.currency

// Keeps digits and commas only, reading the comma as the decimal separator
internal fun String.parseLocalizedDouble(): Double {
    val cleanedValue = this
        .replace("[^0-9,]".toRegex(), "")
        .replace(",", ".")
        .trim()

    // Input with no digits or commas gives 0.0; "R$ 12,50" gives 12.5.
    return if (cleanedValue.isEmpty()) 0.0 else cleanedValue.toDouble()
}

internal fun String?.orEmpty(): String {
    return this ?: ""
}
