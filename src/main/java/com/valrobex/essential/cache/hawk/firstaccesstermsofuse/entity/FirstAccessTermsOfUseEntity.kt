package com.valrobex.essential.cache.hawk.firstaccesstermsofuse.entity

import androidx.annotation.Keep

/**
 * Classe referente à entidade da stored key do cache do first access terms of use
 */
@Keep
data class FirstAccessTermsOfUseEntity (
    var firstAccess: Boolean = true
){
    companion object {
        /**
         * Key used by every FirstAccessTermsOfUseRepository read, write and existence check.
         */
        const val FIRST_ACCESS_TERMS_OF_USE_KEY = "FirstAccessTermsOfUseEntity"
    }
}
