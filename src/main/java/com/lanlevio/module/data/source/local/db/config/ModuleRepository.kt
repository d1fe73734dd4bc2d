/*
 * Specializes BaseRepository for Module, passing the context and the Module class to it.
 */
package com.lanlevio.module.data.source.local.db.config

import android.content.Context

import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.source.local.db.BaseRepository

class ModuleRepository(context: Context) : BaseRepository<Module>(context, Module::class.java)
