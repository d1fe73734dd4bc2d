/*
 * Counts as valid only when id is non-null and contains at least one non-whitespace character.
 */
package com.valrobex.feature.ixrevex.model.domain

data class CustomerPostDomain(var id : String?){
    fun isValid(): Boolean {
        return !id.isNullOrBlank()
    }
}
