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

    /** The same fields under the names the login reads (LoginPresenter), in their order. */
    val name get() = idProfile
    val email get() = segmentId
    val document get() = screenName
    val birthDate get() = planCode
    val gender get() = offerCode
}
