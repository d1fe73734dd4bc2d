/*
 * Specializes BaseRepository for Config, passing the context and the Config class to it.
 */
package com.lanlevio.module.data.source.local.db.config

import android.content.Context

import com.lanlevio.module.data.model.config.Config
import com.lanlevio.module.data.source.local.db.BaseRepository

class ConfigRepository(context: Context) : BaseRepository<Config>(context, Config::class.java)
