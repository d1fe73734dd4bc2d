/*
 * Maps each transaction kind to its string code: DEBIT is "2", CREDIT is "3".
 */
package app.payment.model

enum class TransactionType(val code: String) {
  DEBIT("2"),
  CREDIT("3");
}
