/*
 * Validates an 11-digit number by recomputing its two trailing check digits from weighted sums mod
 * 11; non-digit characters are stripped first, so punctuated input is accepted.
 */
package app.core.util

object CpfValidator {

    fun isValid(document: String): Boolean {
        val cpf = document.filter { it.isDigit() }.map { it.toString().toInt() }
        if (cpf.size != 11) return false

        if ((0..9).any { digit -> List(11) { digit } == cpf }) return false

        val firstCheckDigit = (0..8).sumOf { (it + 1) * cpf[it] } % 11
        val firstDigit = if (firstCheckDigit >= 10) 0 else firstCheckDigit

        // The second sum weights digits 0..8 by 0..8 and adds nine times the first check digit.
        val secondCheckDigit = ((0..8).sumOf { it * cpf[it] } + (firstDigit * 9)) % 11
        val secondDigit = if (secondCheckDigit >= 10) 0 else secondCheckDigit

        return cpf[9] == firstDigit && cpf[10] == secondDigit
    }
}
