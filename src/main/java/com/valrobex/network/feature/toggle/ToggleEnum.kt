/*
 * Pairs each toggle's server key, which is matched against OptionToggleItem.key, with the
 * preference key its value is saved under.
 */
package com.valrobex.network.feature.toggle

enum class ToggleEnum(val description: String, val preferenceKey: String) {
    EXTRACT_DETAILED_FLUTTER("extratoDetalhadoFlutter", "option_1"),
    WAIVER_CANCELLATION_FLUTTER("desistenciaCancelamentoFlutter", "option_2"),
    CHANGE_PASSWORD_FLUTTER("alterarSenhaFlutter", "option_3"),
    PAYMENT_PIX_FLUTTER("pagamentoPixFlutter", "option_4"),
    SPECIAL_CREDIT_FLUTTER("creditoEspecialFlutter", "option_5"),
    PROFILE_FLUTTER("perfilFlutter", "option_6")
}
