/*
 * Treats a null collection the same as an empty one.
 */
package com.lanlevio.module.shared.util

object CollectionsUtil {
    fun isEmpty(collection: Collection<*>?) = collection == null || collection.isEmpty()
}
