/*
 * Delegates add and get to ModuleHawk under one literal key, so both must keep the same string to
 * stay paired.
 */
package com.valrobex.essential.cache.hawk.hub.carousel.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk

class CarouselModulePropertiesCacheImpl: CarouselModulePropertiesCache {

    override fun <T> add(obj: T) {
        ModuleHawk.put("carousel_module_properties", obj)
    }

    override fun <T> get(): T {
        return ModuleHawk.get("carousel_module_properties")
    }
}
