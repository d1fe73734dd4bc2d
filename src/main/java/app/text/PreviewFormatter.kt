/*
 * Slices the string into fixed 12-character windows and drops any characters after the 48th. Each
 * block is trimmed of whitespace and control characters before it is joined.
 */
package app.text

/**
 * Splits the string into trimmed blocks of 12 characters (at most four),
 * separated alternately by a tab and a line break.
 */
fun String.formatPreview(): String {

    var formatted = ""
    // A 50-character string keeps four blocks and loses its last two characters.
    if (length >= 48) {
        formatted += substring(0, 12).trim { it <= ' ' } + "\t "
        formatted += substring(12, 24).trim { it <= ' ' } + "\n"
        formatted += substring(24, 36).trim { it <= ' ' } + "\t "
        formatted += substring(36, 48).trim { it <= ' ' }
    } else if (length >= 36) {
        formatted += substring(0, 12).trim { it <= ' ' } + "\t "
        formatted += substring(12, 24).trim { it <= ' ' } + "\n"
        formatted += substring(24, 36).trim { it <= ' ' } + "\t "
        formatted += substring(36).trim { it <= ' ' }
    } else if (length >= 24) {
        formatted += substring(0, 12).trim { it <= ' ' } + "\t "
        formatted += substring(12, 24).trim { it <= ' ' } + "\n"
        formatted += substring(24).trim { it <= ' ' }
    } else if (length >= 12) {
        formatted += substring(0, 12).trim { it <= ' ' } + "\t "
        formatted += substring(12).trim { it <= ' ' }
    } else if ((1..12).contains(length)) {
        formatted = substring(0).trim { it <= ' ' }
    }
    return formatted
}
