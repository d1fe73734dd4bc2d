/*
 * Holds the user data and app version attached to analytics events.
 */
package app.dashboard.analytics

data class DashboardConfig(
    val userConfig: UserConfig,
    val appVersion: String
)
