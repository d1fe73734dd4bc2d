/*
 * Pay-now service that passes the context and access token repository to BaseProvider and keeps
 * the API factory as a public property; it adds no methods of its own.
 */
package com.lanlevio.module.paynow.model.service

import android.content.Context
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.paynow.model.PayNowModelContract

class PayNowService(
        val timApiFactory: TimApiFactory,
        context: Context,
        accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository), PayNowModelContract.Service {

}
