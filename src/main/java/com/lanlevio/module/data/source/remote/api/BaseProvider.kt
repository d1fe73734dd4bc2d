/*
 * Gives subclasses the stored login data. The msisdn comes from preferences, and the access token
 * row is looked up by that msisdn in the local token repository. getToken decrypts the fetched row
 * and returns its serviceAccessToken. The property forms read fresh values on every access.
 */
package com.lanlevio.module.data.source.remote.api

import android.content.Context
import com.valrobex.essential.security.data.business.CryptBO
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

abstract class BaseProvider(val context: Context, private val accessTokenRepository: AccessTokenRepository = AccessTokenRepository(context)) {

    fun getApplicationToken(): ArrayList<AccessToken> {
        // Returns the rows whose type column equals 1. The cast fails at runtime if the repository
        // returns a List that is not an ArrayList.
        return accessTokenRepository.queryForEq("type", 1L) as ArrayList<AccessToken>
    }

    // Subclasses read these as properties as well as through the getters
    @get:JvmName("applicationTokenList")
    val applicationToken: ArrayList<AccessToken> get() = getApplicationToken()

    /**
     * The JvmName renames the property getter so its JVM signature does not clash with the
     * explicit getToken() and getMsisdn() methods.
     */
    @get:JvmName("tokenValue")
    val token: String get() = getToken()

    @get:JvmName("msisdnValue")
    val msisdn: Long get() = getMsisdn()

    fun getMsisdn() : Long {
        return SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
    }

    /**
     * Decrypts the accessToken and refreshToken fields in place on the fetched object. Returns an
     * empty string when no row matches the stored msisdn.
     */
    fun getToken() : String {
        val accessTokenObject: AccessToken? = accessTokenRepository.queryForId(SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN))
        val crypt: CryptBO = CryptBO()

        accessTokenObject?.accessToken =
            crypt.decryptPkcs7(accessTokenObject.accessToken)
        accessTokenObject?.refreshToken =
            crypt.decryptPkcs7(accessTokenObject.refreshToken)

        return accessTokenObject?.serviceAccessToken ?: ""
    }

}
