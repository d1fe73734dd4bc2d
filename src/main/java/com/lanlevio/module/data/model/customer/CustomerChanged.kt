/*
 * Parcelable wrapper that carries only a customer id.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerChanged(var id: String) : Parcelable
