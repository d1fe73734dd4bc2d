/*
 * Binds the shared BaseRepository to the ProfileBillingProfile entity class, so its storage
 * operations work on that type; building it may throw SQLException.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.profile.ProfileBillingProfile
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class ProfileBillingProfileRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<ProfileBillingProfile>(context, ProfileBillingProfile::class.java)
