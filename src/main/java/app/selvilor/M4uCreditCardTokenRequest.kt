package app.selvilor

/**
 * The body of a card authorization request: the line, the customer's document and the page the
 * card form returns to. The fields are
 * vars: the service connector's Gson leaves final fields out.
 */
class M4uCreditCardTokenRequest(
    var msisdn: String,
    var socialSecNo: String,
    var callbackUrl: String?
)
