package app.migration.model

/**
 * The partner's answer to the one-click migration's authorization request: the code that the
 * express activation page starts with (written from its caller, OcbClientDataFragment).
 */
data class RenlaTraResponse2(val authCode: String?)
