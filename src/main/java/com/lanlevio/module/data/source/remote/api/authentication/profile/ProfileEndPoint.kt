/*
 * Declares a Retrofit GET {version}/user/self call that returns the user Profile as an Observable,
 * sending the token as Authorization and a User-Agent defaulting to URLs.USER_AGENT.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile

import com.accenture.meutim.model.profile.Profile
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ProfileEndPoint {
	@GET("{version}/user/self")
	fun getProfile(@Header("Authorization") accessToken: String,
				   @Path("version") version: String,
				   @Header("User-Agent") userAgent: String = URLs.USER_AGENT)
			: Observable<Profile>
}
