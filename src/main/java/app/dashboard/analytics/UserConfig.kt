/*
 * User fields copied into each analytics event; three may be null.
 */
package app.dashboard.analytics

data class UserConfig(
    val segmentId: String?,
    val subSegment: String?,
    val lineType: String?,
    val planId: String,
    val planName: String,
    val msisdn: String
)
