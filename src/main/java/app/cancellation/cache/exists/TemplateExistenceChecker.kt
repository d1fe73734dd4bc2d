/*
 * Contract for asking whether a cached template exists under a key.
 */
package app.cancellation.cache.exists

interface TemplateExistenceChecker {
    fun isTemplateExist(key: String): Boolean
}
