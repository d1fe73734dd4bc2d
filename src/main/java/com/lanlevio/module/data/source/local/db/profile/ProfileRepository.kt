/*
 * Binds the shared BaseRepository to the ProfileUser entity class for local storage; building it
 * may throw SQLException.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.accenture.meutim.model.profile.ProfileUser
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class ProfileRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<ProfileUser>(context, ProfileUser::class.java)
