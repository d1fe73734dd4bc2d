/*
 * Holds one category identifier constant, stored as a string.
 */
package com.valrobex.network.feature.documents.model.domain

object CategoryPlugin {
    const val CATEGORY_TIMSYNC = "7"
}
