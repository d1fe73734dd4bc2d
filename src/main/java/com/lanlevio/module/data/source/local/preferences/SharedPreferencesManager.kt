/*
 * Reads and writes settings in the private "properties" preferences file, plus a separate file for
 * the cloud-messaging token. Most accessors route their enum key through getKey, which prefixes it
 * with the logged msisdn from the same file, so each number keeps its own values.
 * KEY_LOGGED_MSISDN must therefore be set before per-number values mean anything. Strings go
 * through CryptBO, with setString encrypting and getString decrypting, while JSON, map and token
 * values are stored as plain text. Missing values fall back to false, 0, an empty string or an
 * empty map.
 */
package com.lanlevio.module.data.source.local.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.valrobex.essential.security.data.business.CryptBO

import app.ui.helpers.CrashReporter

object SharedPreferencesManager {

    /**
     * Main settings file; the token and its msisdn live in the separate file returned by
     * getSharedPreferences.
     */
    private const val PREF_ID = "properties"
    /**
     * Shared CryptBO instance; only setString and getString use it.
     */
    private val cipher = CryptBO()

    @JvmStatic
    fun cloudMessagingTokenAlreadyRegistered(context: Context, msisdn: String): Boolean {
        // Reads the unprefixed MSISDN entry of the cloud-messaging file; a missing entry yields
        // "", which matches only an empty msisdn argument.
        return getSharedPreferences(context)
            .getString(SharedPreferencesEnum.MSISDN.description, "") == msisdn
    }

    @JvmStatic
    fun getBoolean(context: Context, key: SharedPreferencesEnum): Boolean {
        // Missing keys give false; getInt and getLong likewise give 0.
        return context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .getBoolean(getKey(context, key), false)
    }

    @JvmStatic
    fun getInt(context: Context, key: SharedPreferencesEnum): Int {
        return context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .getInt(getKey(context, key), 0)
    }

    @JvmStatic
    fun getJson(context: Context, key: SharedPreferencesEnum, clazz: Class<*>): Any? {
        val jsonData = context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .getString(getKey(context, key), "")
        // With nothing stored the JSON is "", for which Gson returns null.
        return Gson().fromJson<Any>(jsonData, clazz)
    }

    // Every key except the logged msisdn and keep-connected ones is prefixed with the logged msisdn
    @JvmStatic
    private fun getKey(context: Context, key: SharedPreferencesEnum): String {
        // For example, with logged msisdn 42, a key whose description is X becomes "42X"; before
        // any login the prefix is "0".
        return if (SharedPreferencesEnum.KEY_LOGGED_MSISDN == key || SharedPreferencesEnum.KEY_KEEP_CONNECTED == key) {
            key.description
        } else {
            context.getSharedPreferences(
                PREF_ID,
                Context.MODE_PRIVATE
            ).getLong(SharedPreferencesEnum.KEY_LOGGED_MSISDN.description, 0L)
                .toString() + key.description
        }
    }

    @JvmStatic
    fun getLoggedMsisdn(context: Context): Long {
        // getKey leaves KEY_LOGGED_MSISDN unprefixed, so this reads the raw stored number, or 0 if
        // none.
        return getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
    }

    @JvmStatic
    fun getLong(context: Context, key: SharedPreferencesEnum): Long {
        return context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .getLong(getKey(context, key), 0)
    }

    @JvmStatic
    fun getProcessDateTime(context: Context): String {
        // Read through getString, so the value is stored encrypted and per msisdn.
        return getString(context, SharedPreferencesEnum.KEY_PROCESS_DATETIME)
    }

    @JvmStatic
    fun getReconnectsInConfidence(context: Context): Long {
        return getLong(context, SharedPreferencesEnum.RECONNECTS_IN_CONFIDENCE)
    }

    @JvmStatic
    fun getRegisteredCloudMessagingToken(context: Context): String? {
        return getSharedPreferences(context)
            .getString(SharedPreferencesEnum.CLOUD_MESSAGING_TOKEN.description, null)
    }

    @JvmStatic
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            SharedPreferencesEnum.CLOUD_MESSAGING.description,
            Context.MODE_PRIVATE
        )
    }

    @JvmStatic
    fun getString(context: Context, key: SharedPreferencesEnum): String {
        var decoded:String
        val sharedPreference = context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            try {
            // A missing entry passes "" to decryptPkcs7; any exception from reading or decrypting
            // is reported and turned into "".
            decoded = sharedPreference.getString(getKey(context, key), "")?.let { cipher.decryptPkcs7(it) } ?: ""
        } catch (e:Exception){
            CrashReporter.recordException(e)
            decoded = ""
        }
        return decoded
    }

    @JvmStatic
    fun getStringMap(context: Context, key: SharedPreferencesEnum): MutableMap<String, String> {
        val sharedPreferences = context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
        // The key set is read under the plain description, and each value under its own map key as
        // plain text, so these entries are unencrypted and shared by all msisdns.
        val stringSet: Set<String>? = sharedPreferences.getStringSet(key.description, null)
        val map: MutableMap<String, String> = HashMap()
        stringSet?.forEach {
            map[it] = sharedPreferences.getString(it, "") ?: ""
        }
        return map
    }

    @JvmStatic
    fun getUpdateDateTime(context: Context): String {
        return getString(context, SharedPreferencesEnum.KEY_UPDATE_DATETIME)
    }

    @JvmStatic
    fun registerMsisdnCloudMessagingToken(context: Context, cloudMessagingToken: String, msisdn: String?) {
        // Token and msisdn are written in one edit so they stay paired; an empty token or a null
        // msisdn leaves both unchanged.
        if (!TextUtils.isEmpty(cloudMessagingToken) && msisdn != null) {
            val editor = getSharedPreferences(context).edit()
            editor.putString(SharedPreferencesEnum.CLOUD_MESSAGING_TOKEN.description, cloudMessagingToken)
            editor.putString(SharedPreferencesEnum.MSISDN.description, msisdn)
            editor.apply()
        }
    }

    @JvmStatic
    fun removeKey(context: Context, key: SharedPreferencesEnum) {
        val preferences = context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
        // Uses the unprefixed description, so it clears entries such as the logged msisdn or a
        // setMap key set, not per-msisdn values.
        if (preferences.contains(key.description)) {
            preferences.edit().remove(key.description).apply()
        }
    }

    @JvmStatic
    fun removeKeyWithMsisdn(context: Context, key: SharedPreferencesEnum) {
        val preferences = context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
        // Resolves the prefix first, so only the entry of the currently logged msisdn is removed.
        val lKey = getKey(context, key)
        if (preferences.contains(lKey)) {
            preferences.edit().remove(lKey).apply()
        }
    }

    @JvmStatic
    fun setBoolean(context: Context, key: SharedPreferencesEnum, on: Boolean) {
        context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(getKey(context, key), on)
            .apply()
    }

    @JvmStatic
    fun setInt(context: Context, key: SharedPreferencesEnum, valor: Int) {
        context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .edit()
            .putInt(getKey(context, key), valor)
            .apply()
    }

    @JvmStatic
    fun setJson(context: Context, key: SharedPreferencesEnum, valor: Any) {
        // JSON is stored as plain text under the prefixed key, without the cipher.
        val jsonData = Gson().toJson(valor)
        context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .edit()
            .putString(getKey(context, key), jsonData)
            .apply()
    }

    @JvmStatic
    fun setLong(context: Context, key: SharedPreferencesEnum, valor: Long) {
        context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .edit()
            .putLong(getKey(context, key), valor)
            .apply()
    }

    @JvmStatic
    fun setMap(context: Context, keyStoriesQuantityPresentation: SharedPreferencesEnum, aMap: Map<String, String>) {
        val sharedPreferences = context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
        // Each put is applied separately, so the key set and its values are not written as one
        // unit.
        sharedPreferences.edit().putStringSet(keyStoriesQuantityPresentation.description, aMap.keys).apply()
        aMap.keys.forEach {
            sharedPreferences.edit().putString(it, aMap[it]).apply()
        }
    }

    @JvmStatic
    fun setProcessDateTime(context: Context, arg: String) {
        setString(context, SharedPreferencesEnum.KEY_PROCESS_DATETIME, arg)
    }

    @JvmStatic
    fun setReconnectsInConfidence(context: Context, arg: Long) {
        setLong(context, SharedPreferencesEnum.RECONNECTS_IN_CONFIDENCE, arg)
    }

    @JvmStatic
    fun setString(context: Context, key: SharedPreferencesEnum, valor: String) {
        context.getSharedPreferences(PREF_ID, Context.MODE_PRIVATE)
            .edit()
            .putString(getKey(context, key), cipher.encryptPkcs7(valor))
            .apply()
    }

    @JvmStatic
    fun setUpdateDateTime(context: Context, arg: String) {
        setString(context, SharedPreferencesEnum.KEY_UPDATE_DATETIME, arg)
    }
}
