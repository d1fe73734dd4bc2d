/*
 * Formats an optional amount as a price with a comma decimal separator, so 3.5 becomes "R$ 3,50".
 */
package com.lanlevio.module.data.model.changeplan

import java.util.Locale

fun Double?.prettyPrint(): String {
    // Locale.ROOT keeps the separator a dot, which the split relies on.
    val valueList = (this?.let { "%.2f".format(Locale.ROOT, it) } ?: this.toString()).split(".")
    val integers = valueList.first()
    var decimal = valueList.last()

    decimal = when (decimal.length) {
        0 -> "00"
        2 -> decimal
        else -> "${decimal}0"
    }

    return "R$ $integers,$decimal"
}
