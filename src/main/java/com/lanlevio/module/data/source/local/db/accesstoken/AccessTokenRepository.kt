/*
 * Specializes BaseRepository for AccessToken, passing the context and the AccessToken class to it.
 */
package com.lanlevio.module.data.source.local.db.accesstoken

import android.content.Context

import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.source.local.db.BaseRepository

class AccessTokenRepository(context: Context) : BaseRepository<AccessToken>(context, AccessToken::class.java)
