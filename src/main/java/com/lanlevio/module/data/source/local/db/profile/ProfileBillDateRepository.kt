/*
 * Binds the shared BaseRepository to the ProfileBillDate entity class, so its storage operations
 * work on that type; building it may throw SQLException.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.data.model.authentication.profile.ProfileBillDate
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class ProfileBillDateRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<ProfileBillDate>(context, ProfileBillDate::class.java)
