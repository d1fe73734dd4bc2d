/*
 * Pairs each pinned host pattern with the remote-config key that holds its pin.
 */
package app.auth.pinning

enum class PinnedDomain(val domainPattern: String, val hashPublicKeyPin: String) {
  PMID("login.provider.example", "pmidHash");
}
