/*
 * RemoteConfigHelper calls onComplete after a fetch ends, on success or failure.
 */
package remoteconfig.settings

interface FetchCallback {
    fun onComplete()
}
