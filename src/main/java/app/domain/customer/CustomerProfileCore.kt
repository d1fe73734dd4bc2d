package app.domain.customer

/**
 * Every field defaults to an empty string, so a no-argument instance is valid.
 */
data class CustomerProfileCore(
    var idProfile: String = "",
    var segmentId: String = "",
    var screenName: String = "",
    var planCode: String = "",
    var offerCode: String = ""
) {
    /** Forms that callers read. */
    val identifier get() = idProfile
    val segment get() = segmentId
}
