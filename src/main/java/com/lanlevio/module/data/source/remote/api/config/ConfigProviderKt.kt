@file:JvmName("ConfigProviderKt")

package com.lanlevio.module.data.source.remote.api.config

import android.content.Context

/** Funciones globales para crear instancias de providers **/

/**
 * Genera un [ConfigProvider]
 */
fun newConfigProviderInstance(context: Context) = ConfigProvider(context)
