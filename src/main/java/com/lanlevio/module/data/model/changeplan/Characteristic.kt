/*
 * Parcelable holder of four nullable strings; @Parcelize generates its parcel read and write code.
 */
package com.lanlevio.module.data.model.changeplan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Characteristic(
    var type: String?,
    var id: String?,
    var key: String?,
    var value: String?
) : Parcelable
