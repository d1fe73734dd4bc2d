/*
 * Immutable group of payments that share one section date. Data-class equality covers both fields,
 * while toString prints under the Domain name.
 */
package app.balancehistory.model

data class PaymentHistorySection(
    val date: String,
    val payments: List<PaymentItem>) {

    override fun toString(): String {
        return "PaymentHistorySectionDomain(date=$date, payments=$payments)"
    }
}
