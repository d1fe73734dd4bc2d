/*
 * Routes each incoming FCM push to the first handler that accepts it: DMA-format messages go to
 * FcmHandler, then CloudMessagingHandler, then AxNotification. Any message none of them takes is
 * saved to two local stores and records the deep-link origin. It is then either shown as a system
 * notification that opens DeepLinkActivity, or posted on EventBus when NotificationsManager can
 * present it as a card. A new token is passed to the same handlers and also stored locally.
 */
package com.valrobex.data.remote.fcm

import android.content.Intent
import android.os.Bundle

import br.com.timbrasil.valrobex.R

import app.credential.CredentialManager
import app.message.model.MessageRealm
import app.message.repository.MessageRepository
import app.setup.NotificationHelper
import app.notification.presenter.NotificationPresenter
import app.push.CloudMessagingHandler

import com.accenture.valrobex.activities.DeepLinkActivity
import com.cydalor.axmobility.android.cnr.AxNotification
import com.facebook.notifications.NotificationsManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanlevio.module.data.model.notification.Notification
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

import de.greenrobot.event.EventBus

import java.util.Locale

import org.json.JSONObject
import org.fenberex.norririx.messages.fcm.FcmHandler
import timber.log.Timber

class TimFirebaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * The order of checks matters: each earlier handler returns once it takes the message, so
     * later handlers and the local save never see it. Any exception is logged and swallowed, so a
     * failing message shows nothing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            remoteMessage.let {
                Timber.tag("FCMDATA").i(it.data.toString())
                //General check for DMA library format messages
                val json = dataJson(remoteMessage.data)
                if (isDmaMessage(json)) {
                    FcmHandler.onNewMessageReceived(applicationContext, json)
                    return
                }

                if (CloudMessagingHandler.handleFcmMessage(this, remoteMessage)) {
                    return
                }

                if (AxNotification.isValidMessage(applicationContext, remoteMessage)) {
                    AxNotification.handleMessage(applicationContext, remoteMessage)
                    return
                }
                // The bundle carries an is_push flag plus every data entry as a string extra, and
                // becomes the extras of the DeepLinkActivity intent.
                val bundle = Bundle()
                bundle.putBoolean("is_push", true)

                it.data.keys.forEach { key ->
                    bundle.putString(key, it.data[key])
                }

                // Método para salvar a notificação que está vindo do cloud para o db local
                saveMessage(it)

                val notificationIntent = Intent(this, DeepLinkActivity::class.java)
                notificationIntent.putExtras(bundle)

                // Every push shown this way uses the same notification id, 1.
                if (!NotificationsManager.canPresentCard(bundle)) {
                    val notificationId = 1
                    NotificationHelper.show(
                            this,
                            notificationId,
                            notificationIntent,
                            R.drawable.logo_push,
                            getTitle(it),
                            getBody(it)
                    )
                } else {
                    EventBus.getDefault().post(bundle)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Prefers the data payload's body; when it is missing or empty, falls back to the notification
     * payload's body, then to an empty string. Example: data body "" and notification body "Hi"
     * gives "Hi".
     */
    fun getBody(message: RemoteMessage): String {
        if (message.data.get("body").isNullOrEmpty()) {
            return message.notification?.body ?: ""
        }
        
        return message.data.get("body") as String
    }

    /**
     * Same fallback order as getBody, applied to the title key.
     */
    fun getTitle(message: RemoteMessage): String {
        if (message.data.get("title").isNullOrEmpty()) {
            return message.notification?.title ?: ""
        }

        return message.data.get("title") as String
    }

    /**
     * True only when dma_library_data is a non-empty JSON object. A plain string value, an empty
     * object or a parse error all give false.
     */
    private fun isDmaMessage(rawMessage: String): Boolean {
        return try {
            val jsonRawMessage = JSONObject(rawMessage)
            val dmaLibraryData = jsonRawMessage.optJSONObject("dma_library_data")
            Timber.tag("DMA MESSAGE").i("DMA MESSAGE $dmaLibraryData")
            null != dmaLibraryData && dmaLibraryData.length() > 0
        } catch (ex: Exception) {
            false
        }
    }

    /** The message's data as a JSON object; a value that is a JSON object itself (dma_library_data) stays one. */
    private fun dataJson(data: Map<String, String>): String {
        val json = JSONObject()
        // A value such as "[1]" is not an object, so JSONObject throws and the raw string is kept.
        data.forEach { (key, value) -> json.put(key, runCatching { JSONObject(value) }.getOrDefault(value)) }
        return json.toString()
    }

    private fun saveMessage(remoteMessage: RemoteMessage) {
        try {
            remoteMessage.run {
                val notification = MessageRealm()
                notification.apply {
                    title = data["title"]
                    subject = data["subject"]
                    body = data["body"]
                    category = data["category"]
                    url = data["url"]
                    uri = data["uri"]
                    validade = data["validade"]
                    template = data["template"]
                    // superPush is set only when the key is present. parseBoolean yields true only
                    // for "true", so any other value gives false.
                    if (data.containsKey("superPush")) {
                        superPush = java.lang.Boolean.parseBoolean(data["superPush"]?.lowercase(Locale.ROOT))
                    }
                    checked = false
                    type = data["type"]
                }

                // After this save comes saveNotificationToDb, which has its own try/catch, so its
                // failure still lets saveDeepLinkOrigin run.
                MessageRepository(this@TimFirebaseMessagingService).saveNotification(notification)

                // Método para salvar a notificação no banco
                saveNotificationToDb(remoteMessage)

                saveDeepLinkOrigin(data["title"])

                Timber.tag("FCMDATA").d("NOTIFICAÇÃO SALVA COM SUCESSO")
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A null title is stored as "Push-null".
     */
    fun saveDeepLinkOrigin(title: String?) {
        SharedPreferencesManager.setString(baseContext, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, "Push-$title")
    }

    // Método para salvar na base
    private fun saveNotificationToDb(remoteMessage: RemoteMessage) {
        try {
            val notificationRepository = NotificationRepository(applicationContext)
            val accessTokenRepository = AccessTokenRepository(applicationContext)
            val notificationPresenter = NotificationPresenter(notificationRepository, accessTokenRepository, applicationContext)

            val notificationModel = Notification().apply {
                title = remoteMessage.data["title"]
                subject = remoteMessage.data["subject"]
                body = remoteMessage.data["body"]
                category = remoteMessage.data["category"]
                url = remoteMessage.data["url"]
                template = remoteMessage.data["template"]
                uri = remoteMessage.data["uri"]
                if (remoteMessage.data.containsKey("superPush")) {
                    superPush = java.lang.Boolean.parseBoolean(remoteMessage.data["superPush"]?.lowercase(Locale.ROOT))
                }
                type = remoteMessage.data["type"]
                checked = false
            }

            notificationPresenter.loadMsisdn()
            notificationPresenter.saveNotification(notificationModel)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The token is saved with an empty second argument in both stores.
     */
    fun registerToken(token: String) {
        CredentialManager(applicationContext).saveCredentials(token, "")
        SharedPreferencesManager.registerMsisdnCloudMessagingToken(applicationContext, token, "")
    }

    /**
     * CloudMessagingHandler receives only the service, not the token. AxNotification, local
     * storage and FcmHandler each get the new token directly.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CloudMessagingHandler.refreshFcmToken(this)
        AxNotification.updateToken(applicationContext, token )
        registerToken(token)
        FcmHandler.onTokenReceived(this, token, null, null)
        Timber.tag("onNewToken").i(token)
    }

    companion object
}
