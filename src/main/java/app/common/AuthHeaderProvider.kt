package app.common

import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls

/**
 * The Authorization value for requests outside the system channel: calls to the PMID host carry the
 * user's bearer header, all others the service token.
 */
object AuthHeaderProvider {
  @JvmStatic
  fun resolveAuthHeader(url: String): String =
    if (url.startsWith(EnvironmentUrls.getPmidUrl())) AccessControlHolder.getAuthorizationHeader()
    else AccessControlHolder.getServiceToken()
}
