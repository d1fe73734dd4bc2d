/*
 * Binds the shared BaseRepository to the ProfileSubSegment entity class, so its storage operations
 * work on that type; building it may throw SQLException.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.profile.ProfileSubSegment
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class ProfilePlanSubSegmentRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<ProfileSubSegment>(context, ProfileSubSegment::class.java)
