/*
 * Contract for checking a CPF value against a document number.
 */
package app.cancellation.cpf

interface CpfMatcher {
    fun matches(
        cpfValue: String,
        documentNumber: String,
    ): Boolean
}
