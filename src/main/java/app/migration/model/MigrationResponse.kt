package app.migration.model

/**
 * The answer to a plan migration request: its message and the scheduled activation (written from
 * its callers, AccountAddressPresenter and OcbSummaryFragment; vars, since ApiClient's Gson leaves
 * final fields out).
 */
data class MigrationResponse(
    var message: String = "",
    var schedule: Int? = null
)
