/*
 * Keeps one process-wide session set by setAccessControl; until that call, each getter returns an
 * empty string and the header is "Bearer " with no token.
 */
package app.auth.session

object AccessControlHolder {
  private var accessControl: AccessControlObject? = null
  fun getAuthorizationHeader(): String = "Bearer ${accessControl?.accessToken.orEmpty()}"
  fun getServiceToken(): String = accessControl?.serviceToken.orEmpty()
  fun getAccessToken(): String = accessControl?.accessToken.orEmpty()
  fun setAccessControl(accessControl: AccessControlObject) {
    this.accessControl = accessControl
  }
}
