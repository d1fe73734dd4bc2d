/*
 * Maps each lowercase status label to a LastAccountState triple of hasPix, hasBarcode and
 * priorityPosition; findStatus lowercases the incoming label and returns the matching entry's
 * flags. A label containing uppercase letters could never match.
 */
package app.invoice.status

//All the keys are lower case

enum class InvoiceStatus(val label: String, val flags: LastAccountState) {
    /**
     * Each entry sets all three flags alike; only the open, almost-due, awaiting-payment and late
     * statuses get true.
     */
    ALMOST_DUE("a vencer", LastAccountState(true, true, true)),
    OPEN("em aberto", LastAccountState(true, true, true)),
    OPEN_DEBIT_AUTOMATIC_CHARGE("aberto débito automático", LastAccountState(false, false, false)),
    OPEN_CREDIT_CARD_CHARGE("aberto cartão de crédito", LastAccountState(false, false, false)),
    WAITING_PAYMENT("aguardando pagamento", LastAccountState(true, true, true)),
    AGREEMENT("em acordo", LastAccountState(false, false, false)),
    LATE_PAYMENT("em atraso", LastAccountState(true, true, true)),
    LATE_CREDIT_CARD("em atraso cartão de crédito", LastAccountState(true, true, true)),
    LATE_DEBIT_CARD("em atraso débito automático", LastAccountState(true, true, true)),
    CANCEL_EXPIRED("cancelado/expirado", LastAccountState(false, false, false)),
    UNAVAILABLE_QUERY("consulta indisponível", LastAccountState(false, false, false)),
    PROCESSING_ANALYSIS("pagamento em análise", LastAccountState(false, false, false)),
    PAID_("pago", LastAccountState(false, false, false)),
    PARCELED("parcelado", LastAccountState(false, false, false)),
    /**
     * Fallback for null or unmatched labels; the literal text "unknown" also lands here.
     */
    UNKNOWN("unknown", LastAccountState(false, false, false))
}
