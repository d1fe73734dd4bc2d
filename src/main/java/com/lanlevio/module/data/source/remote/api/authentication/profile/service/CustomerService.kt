/*
 * Declares the customer profile service, which only passes its context and access token repository
 * to the shared provider base.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.service

import android.content.Context
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.BaseProvider

/**
 * It adds no members, so everything it offers comes from BaseProvider.
 */
class CustomerService(
    context: Context,
    accessTokenRepository: AccessTokenRepository
) :
    BaseProvider(context, accessTokenRepository) {
}
