/*
 * Contract for wiping the cancellation cache, reporting success as a Boolean.
 */
package app.cancellation.cache.clear

interface CacheClearer {
    fun clearAll(): Boolean
}
