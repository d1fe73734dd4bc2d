/*
 * Checks that the CPF value equals the first three characters of the document number, throwing
 * instead of returning false.
 */
package app.cancellation.cpf

class CpfComparator : CpfMatcher {
    override fun matches(
        cpfValue: String,
        documentNumber: String,
    ): Boolean = when (cpfValue == documentNumber.substring(0..2)) {
        true -> true
        else -> throw Throwable("CpfComparisonUseCaseImpl was false")
    }
}
