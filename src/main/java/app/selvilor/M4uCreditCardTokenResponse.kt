package app.selvilor

/**
 * The answer of a card authorization request: the authorization code that opens the card payment
 * page.
 */
class M4uCreditCardTokenResponse(val token: String)
