/*
 * Binds the shared BaseRepository to the Invoices entity class for local storage; building it may
 * throw SQLException.
 */
package com.lanlevio.module.data.source.local.db.myaccount

import android.content.Context

import com.accenture.meutim.model.lastinvoices.Invoices
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class InvoicesRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<Invoices>(context, Invoices::class.java)
