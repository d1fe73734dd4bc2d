/*
 * Builds signed JWTs from a JSON payload, using a key decrypted through CryptManager. Both public
 * entry points merge the headers, fetch the key, then sign and compact with jjwt. Any failure is
 * logged with Timber and turned into an empty string, so callers must treat "" as an error.
 */
package com.valrobex.essential.security.core.helper.token

import com.valrobex.essential.security.core.enums.JwtTokenType
import com.valrobex.essential.security.core.extensions.toBase64
import com.valrobex.essential.security.data.manager.encrypter.CryptManager
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import timber.log.Timber

internal object JwtTokenHelper {
    private fun buildHeaders(typeHeaders: Array<out JwtTokenType>): Map<String, String> {
        // The default header goes in first, so a requested type with the same header name
        // overwrites it, and later types win over earlier ones.
        val headers: MutableMap<String, String> = mutableMapOf(
            JwtTokenType.TYPE_DEFAULT.nameHeader to JwtTokenType.TYPE_DEFAULT.valueHeader
        )

        typeHeaders.forEach {
            headers[it.nameHeader] = it.valueHeader
        }

        return headers
    }

    private fun buildJwt(
        jsonValue: String,
        signatureAlgorithm: SignatureAlgorithm,
        signatureKey: String,
        headers: Map<String, String>): String = with(Jwts.builder()) {
        setHeader(headers)
        setPayload(jsonValue)
        // jjwt's String overload of signWith treats the key as a Base64-encoded secret. The two
        // entry points differ only in whether the decrypted key is Base64-encoded before it
        // reaches here.
        signWith(signatureAlgorithm, signatureKey)
        compact()
    }

    private fun getKeyJwtDecrypted(): String = try {
        // A null result from CryptManager becomes "", the same value returned on an exception.
        CryptManager.getKeyValueDecryptedBy("meu-tim-06") ?: ""
    } catch (exception: Exception) {
        Timber.e(exception)
        ""
    }

    private fun getKeyJwtDecryptedInBase64(): String = try {
        getKeyJwtDecrypted().toBase64()
    } catch (exception: Exception) {
        Timber.e(exception)
        ""
    }

    @JvmStatic
    fun getTokenJwtFromJson(
        jsonValue: String,
        signatureAlgorithm: SignatureAlgorithm,
        vararg typeHeaders: JwtTokenType
    ): String = try {
        val headers = buildHeaders(typeHeaders)
        val signatureKey = getKeyJwtDecrypted()

        buildJwt(jsonValue, signatureAlgorithm, signatureKey, headers)
    } catch (exception: Exception) {
        Timber.e(exception)
        ""
    }

    @JvmStatic
    fun getTokenJwtFromJsonWithSignatureKeyInBase64(
        jsonValue: String,
        signatureAlgorithm: SignatureAlgorithm,
        vararg typeHeaders: JwtTokenType,
    ): String = try {
        val headers = buildHeaders(typeHeaders)
        val signatureKey = getKeyJwtDecryptedInBase64()

        buildJwt(jsonValue, signatureAlgorithm, signatureKey, headers)
    } catch (exception: Exception) {
        Timber.e(exception)
        ""
    }
}
