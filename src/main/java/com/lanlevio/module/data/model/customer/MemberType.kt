/*
 * Two member kinds, each with a one-letter code that toString returns and get matches
 * case-insensitively.
 */
package com.lanlevio.module.data.model.customer

enum class MemberType(private val textValue: String) {
    MASTER("M"),
    DEPENDENTE("d");

    override fun toString(): String {
        return textValue
    }

    companion object {
        /**
         * Unmatched input such as "x" falls back to DEPENDENTE, while "m" or "M" gives MASTER.
         */
        fun get(item: String): MemberType {
            return when (item.toLowerCase()) {
                MASTER.toString().toLowerCase() -> MASTER
                DEPENDENTE.toString().toLowerCase() -> DEPENDENTE
                else -> DEPENDENTE
            }
        }
    }
}
