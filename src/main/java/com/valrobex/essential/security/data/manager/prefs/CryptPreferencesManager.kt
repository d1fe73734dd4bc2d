package com.valrobex.essential.security.data.manager.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.valrobex.essential.security.core.consts.CRYPT_PREFS_FILE
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Written from its callers: keeps values as JSON in the encrypted preferences file CRYPT_PREFS_FILE.
 * Where the device's key store can't give a master key, the file is a plain private preferences file.
 */
object CryptPreferencesManager {
    private var appContext: Context? = null

    private fun prefs(context: Context): SharedPreferences {
        val app = context.applicationContext ?: context
        appContext = app
        return try {
            val masterKey = MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            EncryptedSharedPreferences.create(
                app, CRYPT_PREFS_FILE, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            app.getSharedPreferences(CRYPT_PREFS_FILE, Context.MODE_PRIVATE)
        } catch (e: IOException) {
            app.getSharedPreferences(CRYPT_PREFS_FILE, Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun contains(context: Context, key: String): Boolean = prefs(context).contains(key)

    @JvmStatic
    fun setJson(context: Context, key: String, value: Any?) {
        prefs(context).edit().putString(key, Gson().toJson(value)).apply()
    }

    @JvmStatic
    fun <T> getJson(context: Context, key: String, type: Class<T>): T? =
        prefs(context).getString(key, null)?.let { Gson().fromJson(it, type) }

    /** Deletes the file of the last context used; the next setJson starts a new one. */
    @JvmStatic
    fun deleteEncryptedFile() {
        appContext?.deleteSharedPreferences(CRYPT_PREFS_FILE)
    }
}
