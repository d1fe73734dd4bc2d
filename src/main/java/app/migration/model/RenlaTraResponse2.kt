package app.migration.model

/**
 * The partner's answer to the express activation token request: the authorization code that the
 * activation page starts with (written from its callers, TokenRepository and OcbClientDataFragment).
 */
data class RenlaTraResponse2(
    val authCode: String? = null
)
