package app.text

import app.permission2.DateUtils

/**
 * An ISO date-time as the Brazilian date, e.g. "2026-12-01T10:00:00" gives "01/12/2026"; null stays
 * null (written from its caller, RecordingsAdapter).
 */
fun String?.formatDate(): String? = this?.let { DateUtils.convertIsoToBrDate(it) }
