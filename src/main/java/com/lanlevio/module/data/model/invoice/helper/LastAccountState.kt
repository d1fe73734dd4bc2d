/*
 * Holds three mutable boolean flags, each false unless set at construction or later.
 */
package com.lanlevio.module.data.model.invoice.helper

data class LastAccountState(
    var hasPix: Boolean = false,
    var hasBarcode: Boolean = false,
    var priorityPosition: Boolean = false
)
