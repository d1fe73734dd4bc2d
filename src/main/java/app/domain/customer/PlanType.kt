/*
 * Gives each plan type a digit-string id and a short code, and CustomerCoreDomain compares
 * planType against the code.
 */
package app.domain.customer

enum class PlanType(var id: String, var code: String) {
    CONTROLE("1", "CON"),
    POSPAGO("2", "POS"),
    PREPAGO("3", "PRE"),
    EXPRESS("4", "EXP"),
    FAMILY("5", "DIG"),
    SMB("6", "SMB"),
    FLEX("8", "FLEX"),
    CONV("100", "CONV"),
    LIVE("101", "LIVE");

    companion object
}
