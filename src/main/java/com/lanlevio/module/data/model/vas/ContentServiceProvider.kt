/*
 * Parcelable content service provider, identified by id with a description.
 */
package com.lanlevio.module.data.model.vas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentServiceProvider (
    var id : String,
    var description : String): Parcelable
