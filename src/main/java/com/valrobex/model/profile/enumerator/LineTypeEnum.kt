/*
 * Kinds of line, each carrying a string code.
 */
package com.valrobex.model.profile.enumerator

enum class LineTypeEnum(val value: String) {
    MOBILE("1"),
    HOME("2"),
    VOIP("3"),
    FIBER("4");
}
