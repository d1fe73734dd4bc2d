/*
 * Payment categories, each with display text and a numeric id. toString returns the text, so the
 * enum prints as its label.
 */
package app.balancehistory.model.release

enum class PaymentCategory(val text: String, val id: Int) {
    RECHARGE("Recarga e outros saldos", 1),
    OTHER_PAYMENTS_METHODS("Outros meios de pagamento", 2);

    override fun toString(): String {
        return text
    }
}
