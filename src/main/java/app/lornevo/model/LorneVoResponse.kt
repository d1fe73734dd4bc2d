/*
 * Every field is nullable and defaults to null, so an instance can be built with no arguments.
 */
package app.lornevo.model

data class LorneVoResponse(
    var statusToa: String? = null,
    var scheduledDate: String? = null,
    var scheduledPeriod: String? = null,
    var flagIsAllDay: Boolean? = null,
    var technicalName: String? = null,
    var technicalPhoto: String? = null,
)
