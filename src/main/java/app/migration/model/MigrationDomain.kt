package app.migration.model

/**
 * The body of the one-click plan migration request: the line, the commercial code of the offer it
 * moves to and the channel asking (written from its callers, OcbSummaryFragment and MigrationApi;
 * vars, since ApiClient's Gson leaves final fields out).
 */
data class MigrationDomain(
    var msisdn: String,
    var planCode: String?,
    var channel: String
)
