/*
 * Parcelable call entry carrying an id, a name and a type string.
 */
package com.lanlevio.module.data.model.vas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Calls (var id : String,
              var name : String,
              var type : String): Parcelable
