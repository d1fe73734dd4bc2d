package app.invoice.status

/**
 * Per-status capabilities; every flag defaults to false.
 */
data class LastAccountState(
    var hasPix: Boolean = false,
    var hasBarcode: Boolean = false,
    var priorityPosition: Boolean = false
) {
    /** An invoice in this status still waits for payment (the statuses that take the priority position). */
    val isPending: Boolean get() = priorityPosition
}
