/*
 * Holds the tokens of one authenticated session; the overridden toString prints every field, so
 * all four token values appear in its output.
 */
package app.auth.session

data class AccessControlObject(
  val authorizationCode: String?,
  val accessToken: String,
  val refreshToken: String,
  val serviceToken: String,
) {
  override fun toString(): String {
    return "AccessControlObject(" +
      "authorizationCode=$authorizationCode, " +
      "accessToken=$accessToken, " +
      "refreshToken=$refreshToken, " +
      "serviceToken=$serviceToken" +
      ")"
  }
}
