/*
 * Puts the given code in front of the string, so "abc".addInternationalCode("+1") gives "+1abc".
 */
@file:JvmName("StringPrefixKt")

package app.text

fun String.addInternationalCode(internationalCode: String): String {
    return internationalCode.plus(this)
}
