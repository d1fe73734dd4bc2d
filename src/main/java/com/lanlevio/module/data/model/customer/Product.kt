/*
 * Parcelable wrapper around a nullable product id, with parceling generated by Parcelize.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    var productid: String?
) : Parcelable
