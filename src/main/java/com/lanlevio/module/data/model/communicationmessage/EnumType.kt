/*
 * Two numbered type codes whose description strings match their constant names.
 */
package com.lanlevio.module.data.model.communicationmessage

enum class EnumType(val Valor: Number, val Descrição: String) {
    HARD(1, "HARD"),
    SOFT(2, "SOFT")
}
