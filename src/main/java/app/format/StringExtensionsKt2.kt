/*
 * Keeps only digits and commas and reads the comma as the decimal point, so "R$ 1.234,50" gives
 * 1234.5.
 */
package app.format

fun String.parseCurrency() : Double {
    val input = this.replace("[^0-9,]".toRegex(), "")
        .replace(",", ".")
        .trim()

    return if(input.isEmpty())
        0.0
    else
        input.toDouble()
}

fun String.isNotEmpty() : Boolean {
    return this.length > 0
}
