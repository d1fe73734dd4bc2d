/*
 * Stores ProfileSubType records through BaseRepository and answers whether the logged-in line's
 * subtype is master.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.profile.ProfileSubType
import com.lanlevio.module.data.source.local.db.BaseRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

import java.sql.SQLException

class ProfileSubTypeRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<ProfileSubType>(context, ProfileSubType::class.java) {

	fun isMaster(): Boolean {
		// The logged MSISDN, read from shared preferences as a Long, is the row id; when no row
		// matches, the result is false.
		val type = queryForId(
				SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
		) as ProfileSubType?
		return type?.isMaster ?: false
	}
}
