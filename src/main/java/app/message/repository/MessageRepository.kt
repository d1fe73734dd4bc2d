package app.message.repository

import android.content.Context
import app.message.model.MessageRealm
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The message inbox: push messages kept in arrival order in the app's preferences (written from its caller, the FCM service). */
class MessageRepository(private val context: Context) {

    private val preferences get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun saveNotification(message: MessageRealm) {
        val messages = findAll() + message
        preferences.edit().putString(KEY_MESSAGES, Gson().toJson(messages)).apply()
    }

    fun findAll(): List<MessageRealm> {
        val json = preferences.getString(KEY_MESSAGES, null) ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<MessageRealm>>() {}.type)
    }

    companion object {
        const val PREFERENCES = "messages"
        const val KEY_MESSAGES = "messages"
    }
}
