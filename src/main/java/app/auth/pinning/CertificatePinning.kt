/*
 * Builds an OkHttp certificate pinner from remote config: each domain from getPinnedDomains names
 * a config key, and that key's value becomes the domain's pin only when it passes isValidPin.
 */
package app.auth.pinning

import okhttp3.CertificatePinner
import remoteconfig.access.RemoteConfigHelper

object CertificatePinning {

  @JvmStatic
  fun buildCertificatePinner(): CertificatePinner {
    val builder = CertificatePinner.Builder()
    val domains = getPinnedDomains()

    domains.forEach {
      // A missing value becomes an empty string, which fails isValidPin, so that domain is left
      // unpinned.
      val hash = RemoteConfigHelper.getString(it.hashPublicKeyPin).orEmpty()
      if (isValidPin(hash)) {
        builder.add(it.domainPattern, hash)
      }
    }

    return builder.build()
  }

  fun isValidPin(pin: String): Boolean {
    return pin.isNotBlank() && (pin.startsWith("sha256/") || pin.startsWith("sha1/"))
  }

  fun getPinnedDomains(): List<PinnedDomain> {
    return listOf(
      PinnedDomain.PMID,
    )
  }
}
