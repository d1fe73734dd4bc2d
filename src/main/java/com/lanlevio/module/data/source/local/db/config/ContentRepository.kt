/*
 * Specializes BaseRepository for Content, passing the context and the Content class to it.
 */
package com.lanlevio.module.data.source.local.db.config

import android.content.Context

import com.lanlevio.module.data.model.config.Content
import com.lanlevio.module.data.source.local.db.BaseRepository

class ContentRepository(context: Context) : BaseRepository<Content>(context, Content::class.java)
