/*
 * Three numbered status codes whose description strings match their constant names.
 */
package com.lanlevio.module.data.model.communicationmessage

enum class EnumStatus(val Valor: Number, val Descrição: String) {
    GOOD(1, "GOOD"),
    BAD(2, "BAD"),
    ACCEPT_ALL(3, "ACCEPT_ALL")
}
