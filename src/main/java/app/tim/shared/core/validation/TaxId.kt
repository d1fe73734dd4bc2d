package app.tim.shared.core.validation

/** Written from its callers: a company tax id (CNPJ) as typed, checked by TaxIdValidatorKt.isValid. */
data class TaxId(val document: String)
