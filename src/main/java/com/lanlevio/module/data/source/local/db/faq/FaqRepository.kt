/*
 * Specializes BaseRepository for FaqDataClass, passing the context and the FaqDataClass class to
 * it.
 */
package com.lanlevio.module.data.source.local.db.faq

import android.content.Context

import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.source.local.db.BaseRepository

class FaqRepository(context: Context) : BaseRepository<FaqDataClass>(context, FaqDataClass::class.java)
