/*
 * Parcelable wrapper around a single non-null id string, generated by @Parcelize.
 */
package com.lanlevio.module.data.model.changeplan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
    var id: String
) : Parcelable
