/*
 * Exception whose message names the missing field, e.g. "id not found".
 */
package com.valrobex.feature.pelbeza.data.common.exception

class FieldNotFoundException(fieldName: String) : Exception("$fieldName not found")
