/*
 * Contract for storing one object and reading it back as a caller-chosen type.
 */
package com.valrobex.essential.cache.hawk.hub.carousel.repository

interface CarouselModulePropertiesCache {

    fun <T> add(obj: T)

    fun <T> get(): T

}
