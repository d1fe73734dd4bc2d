/*
 * Profile subtypes, master or dependent, each with a string code.
 */
package com.valrobex.model.profile.enumerator

enum class ProfileSubTypeEnum(val subType: String) {
    MASTER("1"),
    DEPENDENT("2");
}
