/*
 * Internal enum whose single constant holds one fixed string value.
 */
package esim.subscription.tag

internal enum class LogTag(val value: String) {
    TAG("ACME_ESIM_SDK");
}
