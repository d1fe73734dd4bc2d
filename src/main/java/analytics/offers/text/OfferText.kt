package analytics.offers.text

/**
 * Offer names in the tracking labels have their spaces and " - " separators turned into single
 * dashes: "Internet 10GB - Mensal" gives "Internet-10GB-Mensal".
 */
fun String.replaceDashSeparators(): String = trim().replace(Regex("\\s*-\\s*|\\s+"), "-")
