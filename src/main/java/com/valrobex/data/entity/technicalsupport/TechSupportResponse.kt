/*
 * Wraps one TechSupport in an outer parcelable object.
 */
package com.valrobex.data.entity.technicalsupport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TechSupportResponse (var techSupport: TechSupport) :
    Parcelable
