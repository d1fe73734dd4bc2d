/*
 * Fetches the user Profile by building a ProfileEndPoint against URLs.servicesEndpoint and calling
 * it with the access token.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile

import android.content.Context

import com.accenture.meutim.model.profile.Profile
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Observable

class ProfileService(private val timApiFactory: TimApiFactory,
                     context: Context,
                     accessTokenRepository: AccessTokenRepository) : BaseProvider(context, accessTokenRepository) {

	fun getProfile(): Observable<Profile> {
		// token is inherited from BaseProvider, which receives the AccessTokenRepository; "v3"
		// fills the {version} path segment, giving v3/user/self.
		return timApiFactory.buildApi(URLs.servicesEndpoint, ProfileEndPoint::class.java)
				.getProfile(token, "v3")
	}
}
