/*
 * Mutable holder that pairs a days value with a releases value, both kept as strings.
 */
package app.balancehistory.model

class PaymentHistoryPeriod(
    var days: String,
    var releases: String
)
