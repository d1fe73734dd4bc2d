/*
 * Binds the shared BaseRepository to the CustomerDocument entity class, so its storage operations
 * work on that type; building it may throw SQLException.
 */
package com.lanlevio.module.data.source.local.db.customerinfo

import android.content.Context

import com.lanlevio.module.data.model.account.CustomerDocument
import com.lanlevio.module.data.source.local.db.BaseRepository

import java.sql.SQLException

class CustomerDocumentRepository
@Throws(SQLException::class) constructor(context: Context)
    : BaseRepository<CustomerDocument>(context, CustomerDocument::class.java)
