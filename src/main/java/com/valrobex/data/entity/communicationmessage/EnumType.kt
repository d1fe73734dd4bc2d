/*
 * Defines two kinds, numbered 1 and 2, each described by text equal to its constant name.
 */
package com.valrobex.data.entity.communicationmessage

enum class EnumType (val Valor: Number, val Descrição: String){
    HARD (1, "HARD"),
    SOFT (2, "SOFT")
}
