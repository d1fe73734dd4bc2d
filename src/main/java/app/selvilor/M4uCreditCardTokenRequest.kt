package app.selvilor

/**
 * The body of a card authorization request: the line, the customer's document and the page the
 * card form returns to.
 */
class M4uCreditCardTokenRequest(
    val msisdn: String,
    val socialSecNo: String,
    val callbackUrl: String?
)
