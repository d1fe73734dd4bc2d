/*
 * Payment row for display. formattedAmount is recomputed on every read: amount goes through
 * CurrencyFormat and then every dot becomes a comma.
 */
package app.balancehistory.model

import app.permission2.CurrencyFormat

class PaymentItem(
    var commercialDescription: String? = "",
    var hiringDate: String? = "",
    var amount: String = "",
    var sectionDate: String = ""
) {

    val formattedAmount: String
        get() = CurrencyFormat.getValueWithBRL(amount).replace(".", ",")
}
