/*
 * Specializes BaseRepository for CustomerAccountDocument, passing the context and the
 * CustomerAccountDocument class to it.
 */
package com.lanlevio.module.data.source.local.db.customerinfo

import android.content.Context

import com.lanlevio.module.data.model.account.CustomerAccountDocument
import com.lanlevio.module.data.source.local.db.BaseRepository

class CustomerAccountDocumentRepository(context: Context) : BaseRepository<CustomerAccountDocument>(context, CustomerAccountDocument::class.java)
