package com.valrobex.essential.cache.hawk.hub.carousel.entity

import androidx.annotation.Keep

/**
 * Classe referente à entidade da stored key do cache do carrossel
 */
@Keep
data class CarouselModulePropertiesEntity (
        var title : String? = "",
        var subtitle : String? = "",
        var link : String? = ""
){
    companion object {
        /**
         * Unlike the other entity keys, this one does not repeat the class name.
         */
        const val CAROUSEL_MODULE_PROPERTIES = "carousel_module_properties"
    }
}
