/*
 * Validates a 14-character TaxId document by checking its length, rejecting a single repeated
 * digit and recomputing both check digits mod 11. isValid chains these with &&, so the check-digit
 * indexing runs only after the length is confirmed.
 */
@file:JvmName("TaxIdValidatorKt")

package app.core.util

import app.tim.shared.core.validation.TaxId

fun TaxId.isValid(): Boolean {
    return hasValidLength(document) && isNotRepeatedDigit(document) && verifyCheckDigit(
        true,
        document
    ) && verifyCheckDigit(false, document)
}

fun hasValidLength(document: String): Boolean {

    if (document.length != 14) return false

    return true
}

/**
 * Records one flag per digit 0..9 and fails if the document equals that digit repeated 14 times.
 */
fun isNotRepeatedDigit(document: String): Boolean {
    val repeatedEntrys: MutableList<Boolean> = mutableListOf()

    repeat(10) { index ->
        repeatedEntrys.add(
            index.toString().repeat(14) == document
        )
    }

    return repeatedEntrys.none { it }
}

fun verifyCheckDigit(isFirstDigit: Boolean, document: String): Boolean {
    val maxIndex = if (isFirstDigit) 11 else 12
    val weightBase = if (isFirstDigit) 0 else 1

    // Weights run 2..9 from the rightmost summed digit, then wrap: for the first digit, index 11
    // gets 2, index 4 gets 9 and index 3 gets 2 again.
    val sum = (maxIndex downTo 0).sumOf { index ->
        document[index].toString()
            .toInt() * ((weightBase + 11 - index) % 8 + 2)
    }

    val remainder = sum % 11
    // A remainder of 0 or 1 gives 0; for example, remainder 7 gives 4, compared with index 12 or
    // 13.
    val checkDigit = if (remainder == 0 || remainder == 1) 0 else 11 - remainder

    return checkDigit == document[maxIndex + 1].toString().toInt()
}
