package app.core.main.data.service

import android.content.Context
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

/**
 * Written from its one user (app.di2.ContactServiceFactory, through ServiceModule.createContactService): the contact
 * service, a provider of the signed-in session like the module's other services. No caller asks a request of it yet.
 */
class ContactService(
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository)
