/*
 * Offer states, each carrying a string code from "0" to "4".
 */
package hub.home.offer

enum class OfferStatus(val code: String) {
    NEVER_USED("0"),
    ACTIVE("1"),
    CONSUMED("2"),
    CANCELED("3"),
    PENDING_CANCELED("4");
}
