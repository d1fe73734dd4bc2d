/*
 * Maps a remote config list to one PushNotificationOffer. toOffer delegates to offerFromFirst,
 * which copies only the first entry's four fields and ignores the rest. An empty list yields an
 * offer whose fields are all empty strings.
 */
package app.payment.remoteconfig

import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig

object RemoteConfigMapper {

    fun toOffer(arg: List<RemoteConfig>) : PushNotificationOffer {
        return offerFromFirst(arg)
    }


    fun offerFromFirst(remoteConfig: List<RemoteConfig>) : PushNotificationOffer {
        val config = remoteConfig.firstOrNull()
        return if (config != null) {
            PushNotificationOffer(
                description = config.description,
                value = config.value,
                type = config.type,
                key = config.key)
        } else {
            PushNotificationOffer()
        }

    }
}
