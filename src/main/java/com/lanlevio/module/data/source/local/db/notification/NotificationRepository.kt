/*
 * Specializes BaseRepository for Notification, passing the context and the Notification class to
 * it.
 */
package com.lanlevio.module.data.source.local.db.notification

import android.content.Context

import com.lanlevio.module.data.model.notification.Notification
import com.lanlevio.module.data.source.local.db.BaseRepository

class NotificationRepository(context: Context) : BaseRepository<Notification>(context, Notification::class.java)
