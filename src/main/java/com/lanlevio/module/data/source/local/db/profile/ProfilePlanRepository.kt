/*
 * Binds the shared BaseRepository to the ProfilePlan entity class, so its storage operations work
 * on that type; building it may throw SQLException.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.profile.ProfilePlan
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class ProfilePlanRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<ProfilePlan>(context, ProfilePlan::class.java)
