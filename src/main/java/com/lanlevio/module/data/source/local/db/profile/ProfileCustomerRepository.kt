/*
 * Binds the shared BaseRepository to ProfileUserCustomer, imported under the alias
 * ProfileCustomer, so its storage operations work on that type; building it may throw
 * SQLException.
 */
package com.lanlevio.module.data.source.local.db.profile

import android.content.Context

import com.lanlevio.module.myaccount.presentation.view.paymenttype.ProfileUserCustomer as ProfileCustomer
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class ProfileCustomerRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<ProfileCustomer>(context, ProfileCustomer::class.java)
