package com.lanlevio.module.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Class in which we collect our parcelables*/
@Parcelize
data class ProductDataClass(var active: List<BaseProduct>, var eligible: List<BaseProduct>) : Parcelable
