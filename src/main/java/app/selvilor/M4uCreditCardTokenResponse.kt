package app.selvilor

/**
 * The answer of a card authorization request: the authorization code that opens the card payment
 * page. A var, since the service connector's
 * Gson leaves final fields out.
 */
class M4uCreditCardTokenResponse(var token: String)
