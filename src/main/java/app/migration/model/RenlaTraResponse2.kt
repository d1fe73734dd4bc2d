package app.migration.model

/**
 * The partner's answer to the express activation token request: the authorization code that the
 * activation page starts with (written from its callers, TokenRepository and OcbClientDataFragment;
 * a var, since the connector's Gson leaves final fields out).
 */
data class RenlaTraResponse2(
    var authCode: String? = null
)
