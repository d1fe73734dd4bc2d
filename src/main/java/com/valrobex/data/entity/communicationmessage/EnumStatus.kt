/*
 * Lists three status kinds, each with a numeric value and description text equal to its constant
 * name.
 */
package com.valrobex.data.entity.communicationmessage

enum class EnumStatus (val Valor: Number, val Descrição: String){
    GOOD (1, "GOOD"),
    BAD (2, "BAD"),
    ACCEPT_ALL (3, "ACCEPT_ALL")
}
