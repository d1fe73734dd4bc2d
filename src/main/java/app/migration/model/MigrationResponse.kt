package app.migration.model

/**
 * The answer to a plan migration request: its message and the scheduled activation (written from
 * its callers, AccountAddressPresenter and OcbSummaryFragment).
 */
data class MigrationResponse(
    val message: String = "",
    val schedule: Int? = null
)
