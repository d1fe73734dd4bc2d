/*
 * Names the two reactivation outcomes, each carrying its lowercase status string.
 */
package com.accenture.valrobex.model.reactivation.reactivationv2

enum class ReactivationStatusEnum(
    val status: String
) {
    SUCCESS(status = "success"),
    ERROR(status = "error")
}
