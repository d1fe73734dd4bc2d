package app.migration.model

/**
 * The body of the one-click plan migration request: the line, the commercial code of the offer it
 * moves to and the channel asking (written from its callers, OcbSummaryFragment and MigrationApi).
 */
data class MigrationDomain(
    val msisdn: String,
    val planCode: String?,
    val channel: String
)
