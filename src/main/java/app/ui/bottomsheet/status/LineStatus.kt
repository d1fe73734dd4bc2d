/*
 * Maps string codes to line states; fromCode matches a code ignoring case and returns UNDEFINED
 * for any unmatched input.
 */
package app.ui.bottomsheet.status

enum class LineStatus(val code: String) {
    DEACTIVATED("0"),
    PROVISIONED("1"),
    PRE_ACTIVATED("2"),
    ACTIVE("3"),
    SUSPENDED("4"),
    DEACTIVATED_BY_AMAZON("5"),
    INELIGIBLE_AMAZON("6"),
    CHECK_ELIGIBILITY_FAILED("7"),
    PROVISION_FAILED("8"),
    UNDEFINED("9");

    companion object {
        fun fromCode(id: String): LineStatus =
            values().find { it.code.equals(id, ignoreCase = true) } ?: UNDEFINED
    }
}
