/*
 * Specializes BaseRepository for the FAQ DataBlock model, passing the context and its class to it.
 */
package com.lanlevio.module.data.source.local.db.faq

import android.content.Context

import com.lanlevio.module.data.model.faq.DataBlock
import com.lanlevio.module.data.source.local.db.BaseRepository

class FaqDataBlockRepository(context: Context) : BaseRepository<DataBlock>(context, DataBlock::class.java)
