/*
 * Loads messages for one msisdn through MessageApi, which service.requestPMID builds from the
 * inherited username. The context property holds the same Context that is passed to TokenManager.
 */
package app.messages

import android.content.Context
import app.ui.base3.TokenManager
import com.valrobex.network.feature.messages.data.source.remote.api.MessageApi
import com.valrobex.network.feature.messages.model.entity.MessagesEntity
import io.reactivex.Observable

class MessagesDataSource(context: Context) : TokenManager(context) {

    var context: Context = context

    fun loadMessages(msisdn: String): Observable<MessagesEntity> {
        val api =
            service.requestPMID(this.username, MessageApi::class.java)
        return api.getMessages(msisdn)
    }
}
