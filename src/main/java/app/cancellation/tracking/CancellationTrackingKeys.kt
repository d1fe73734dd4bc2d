/*
 * Supplies a fixed, ordered list of string keys under two prefixes, with no state or dependencies.
 */
package app.cancellation.tracking

object CancellationTrackingKeys {

    fun getTrackingKeys(): List<String> {
        // Each call builds a new list holding these eleven keys in this order.
        return listOf(
            "GA.CANCELAMENTO.LINHA.02",
            "GA.CANCELAMENTO.LINHA.03",
            "GA.CANCELAMENTO.LINHA.04",
            "GA.CANCELAMENTO.LINHA.05",
            "GA.CANCELAMENTO.LINHA.06",
            "GA.CANCELAMENTO.LINHA.07",
            "GA.CANCELAMENTO.LINHA.08",
            "GA.CANCELAMENTO.SOLICITACAO.02",
            "GA.CANCELAMENTO.SOLICITACAO.03",
            "GA.CANCELAMENTO.SOLICITACAO.04",
            "GA.CANCELAMENTO.SOLICITACAO.05",
        )
    }

}
