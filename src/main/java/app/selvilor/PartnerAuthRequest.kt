package app.selvilor

/**
 * The body of a line reactivation request: the partner authorization that the callers send
 * ("{}" or "" for none).
 */
class PartnerAuthRequest(val partnerAuth: String)
