/*
 * Serializes any object to JSON with Gson and builds a token from it through JwtTokenHelper with
 * HS512 and TYPE_ORAKEY; an exception in either step is caught and the function returns an empty
 * string instead.
 */
@file:JvmName("JwtSigner")

package app.security.jwt

import com.google.gson.Gson
import com.valrobex.essential.security.core.enums.JwtTokenType
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import io.jsonwebtoken.SignatureAlgorithm as SigningAlgorithm

fun <T> createJwt(obj: T): String {
  var response = ""
  try {
    val jsonContent = Gson().toJson(obj)
    response = JwtTokenHelper.getTokenJwtFromJson(
      jsonContent,
      SigningAlgorithm.HS512,
      JwtTokenType.TYPE_ORAKEY,
    )
  } catch (e: Exception) {
    // If response has error error sends empty
  }
  return response
}
