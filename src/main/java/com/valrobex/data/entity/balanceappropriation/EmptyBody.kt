/*
 * Holds a request body whose single value defaults to an empty JSON object string.
 */
package com.valrobex.data.entity.balanceappropriation

data class EmptyBody (val body: String = "{}")
